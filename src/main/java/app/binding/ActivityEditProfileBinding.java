/*
 * Binds the edit profile layout, giving typed references to its back button, an FCHeadImageView
 * avatar and a LinearLayout named profileEdit. The two inflate overloads create the tree from the
 * layout and delegate to bind; bind may also be called on a root inflated elsewhere. Lookups run
 * in the order back_button, avatar_view, profile_edit, and the first one that returns null stops
 * binding with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.pictureservice.view.FCHeadImageView;

/**
 * Holds the views of R.layout.alteza_layout_activity_edit_profile. Every field is set once, by bind, and is never null.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FCHeadImageView avatarView;

    @NonNull
    public final LinearLayout profileEdit;

    private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull FCHeadImageView avatarView, @NonNull LinearLayout profileEdit) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.avatarView = avatarView;
        this.profileEdit = profileEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent may be null here. It is used only to derive the root's layout params, never
        // to attach.
        View root = inflater.inflate(R.layout.alteza_layout_activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            FCHeadImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.profile_edit;
            // This is the last lookup, so reaching the constructor means all three views were
            // found.
            LinearLayout profileEdit = ViewBindings.findChildViewById(rootView, id);
            if (profileEdit == null) {
                break missingId;
            }

            return new ActivityEditProfileBinding((LinearLayout) rootView, backButton, avatarView, profileEdit);
        }
        // id still holds the value of the failed lookup, for example R.id.avatar_view when the
        // back button exists but the avatar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
