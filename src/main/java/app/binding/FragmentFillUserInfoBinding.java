/*
 * Wraps an inflated profile setup layout in a typed holder for its close and avatar images, photo
 * container, nickname input, and submit and skip controls. The inflate overloads create the tree
 * from the layout resource and pass the root to bind. bind finds all six children by id in a fixed
 * order before building the holder. An absent child ends binding with an exception that names its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_fragment_fill_user_info. Every field is set once, by bind, and is never null.
 */
public final class FragmentFillUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fillInfoClose;

    @NonNull
    public final ImageView fillInfoAvatar;

    /**
     * A FrameLayout container, unlike the ImageView held in fillInfoAvatar.
     */
    @NonNull
    public final FrameLayout fillInfoPhoto;

    /**
     * Typed EditText, so the nickname view is an editable text field.
     */
    @NonNull
    public final EditText fillInfoNickname;

    @NonNull
    public final TextView fillInfoSubmit;

    @NonNull
    public final TextView fillInfoSkip;

    private FragmentFillUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView fillInfoClose, @NonNull ImageView fillInfoAvatar, @NonNull FrameLayout fillInfoPhoto, @NonNull EditText fillInfoNickname, @NonNull TextView fillInfoSubmit, @NonNull TextView fillInfoSkip) {
        this.rootView = rootView;
        this.fillInfoClose = fillInfoClose;
        this.fillInfoAvatar = fillInfoAvatar;
        this.fillInfoPhoto = fillInfoPhoto;
        this.fillInfoNickname = fillInfoNickname;
        this.fillInfoSubmit = fillInfoSubmit;
        this.fillInfoSkip = fillInfoSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the root detached and without container layout params.
     */
    @NonNull
    public static FragmentFillUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind receives the layout root; attaching through addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_fill_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFillUserInfoBinding bind(@NonNull View rootView) {
        // Setting id before each search lets a break carry the id that was not found. For example,
        // if fill_info_photo is absent, id is R.id.fill_info_photo and the nickname, submit and
        // skip lookups do not run.
        int id;
        missingId: {
            id = R.id.fill_info_close;
            ImageView fillInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoClose == null) {
                break missingId;
            }

            id = R.id.fill_info_avatar;
            ImageView fillInfoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoAvatar == null) {
                break missingId;
            }

            id = R.id.fill_info_photo;
            FrameLayout fillInfoPhoto = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoPhoto == null) {
                break missingId;
            }

            id = R.id.fill_info_nickname;
            // The lookup result is cast to EditText on assignment, so a plain view of another
            // class under this id throws ClassCastException instead of the missing-view exception.
            EditText fillInfoNickname = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoNickname == null) {
                break missingId;
            }

            id = R.id.fill_info_submit;
            TextView fillInfoSubmit = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoSubmit == null) {
                break missingId;
            }

            id = R.id.fill_info_skip;
            TextView fillInfoSkip = ViewBindings.findChildViewById(rootView, id);
            if (fillInfoSkip == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentFillUserInfoBinding((LinearLayout) rootView, fillInfoClose, fillInfoAvatar, fillInfoPhoto, fillInfoNickname, fillInfoSubmit, fillInfoSkip);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
