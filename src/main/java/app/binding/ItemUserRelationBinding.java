/*
 * Binds the user relation list item, a LinearLayout root holding an avatar image and a nickname
 * text. The inflate overloads create the view tree and call bind. bind resolves avatar and then
 * nick_name, and throws with the missing id's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_list_item_user_relation. Every field is set once, by bind, and is never null.
 */
public final class ItemUserRelationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * avatar is an id shared with the other user item bindings. Ids are app-wide, but each lookup
     * searches only beneath this binding's root.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickName;

    private ItemUserRelationBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView nickName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nickName = nickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout attributes on the layout's root element have no
        // container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_list_item_user_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserRelationBinding bind(@NonNull View rootView) {
        int id;
        // nick_name is searched only after avatar is found, so the first failure decides which
        // name the message carries.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            return new ItemUserRelationBinding((LinearLayout) rootView, avatar, nickName);
        }
        // Reached only by a break. getResourceName resolves id, which still holds the id of the
        // lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
