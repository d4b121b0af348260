/*
 * Gives typed access to a user row layout with a LinearLayout root and eight children: an inner
 * item LinearLayout, avatar, nickname, gender background, gender icon, age text, country icon and
 * country name. inflate builds the tree and passes its root to bind, which looks up the eight IDs
 * in declaration order. bind returns a holder only if all eight are found; otherwise it throws a
 * NullPointerException naming the first missing ID, so no field of a returned holder is left
 * unset.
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
 * Holds the views of R.layout.alteza_layout_list_item_block_user. Every field is set once, by bind, and is never null.
 */
public final class ItemBlockListUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate child view with ID item_layout, distinct from the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final LinearLayout genderBackground;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final ImageView countryIcon;

    @NonNull
    public final TextView countryName;

    private ItemBlockListUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView avatar, @NonNull TextView nickName, @NonNull LinearLayout genderBackground, @NonNull ImageView genderIcon, @NonNull TextView ageText, @NonNull ImageView countryIcon, @NonNull TextView countryName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.avatar = avatar;
        this.nickName = nickName;
        this.genderBackground = genderBackground;
        this.genderIcon = genderIcon;
        this.ageText = ageText;
        this.countryIcon = countryIcon;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockListUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached so that root is its own root for bind. When
        // attachToParent is true it is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_block_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockListUserBinding bind(@NonNull View rootView) {
        // Holds each ID just before its lookup, so a break leaves it naming the view not found.
        // With avatar and country_name both absent, the search stops at avatar, second in order,
        // and that is reported.
        int id;
        missingId: {
            id = R.id.item_layout;
            // findChildViewById searches below rootView, not rootView itself, so a root that
            // carried the item_layout ID would not satisfy this lookup.
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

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

            id = R.id.gender_background;
            LinearLayout genderBackground = ViewBindings.findChildViewById(rootView, id);
            if (genderBackground == null) {
                break missingId;
            }

            id = R.id.gender_icon;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.country_icon;
            ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
            if (countryIcon == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new ItemBlockListUserBinding((LinearLayout) rootView, itemLayout, avatar, nickName, genderBackground, genderIcon, ageText, countryIcon, countryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
