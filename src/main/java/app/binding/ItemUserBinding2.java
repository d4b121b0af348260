/*
 * Gives typed references to the ten children of a second user list item layout, rooted at a
 * LinearLayout and including a GenderAgeView from the app's base view package. Instances are built
 * only in bind, which the inflate overloads call after inflating. bind checks ids in a fixed
 * order, from avatar to vip_entry, and throws for the first one that is absent, so a binding
 * either holds every view or is never created.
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
import com.alteza.app.base.view.GenderAgeView;

/**
 * Holds the views of R.layout.alteza_layout_item_user2. Every field is set once, by bind, and is never null.
 */
public final class ItemUserBinding2 implements ViewBinding {
    /**
     * Exposed through getRoot with the narrower LinearLayout return type, so callers can use it
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickName;

    /**
     * An app view type. A different view class under gender_age fails bind with ClassCastException
     * when the lookup result is assigned.
     */
    @NonNull
    public final GenderAgeView genderAge;

    /**
     * countryLayout, countryIcon and countryName come from three independent lookups; nothing in
     * bind ties the two country views to this layout.
     */
    @NonNull
    public final LinearLayout countryLayout;

    @NonNull
    public final ImageView countryIcon;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView onlineStatusIcon;

    @NonNull
    public final TextView chatPrice;

    @NonNull
    public final ImageView chatButton;

    @NonNull
    public final TextView vipEntry;

    /**
     * Private, so instances come only from bind, which passes only views it has found and checked
     * for null.
     */
    private ItemUserBinding2(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView nickName, @NonNull GenderAgeView genderAge, @NonNull LinearLayout countryLayout, @NonNull ImageView countryIcon, @NonNull TextView countryName, @NonNull ImageView onlineStatusIcon, @NonNull TextView chatPrice, @NonNull ImageView chatButton, @NonNull TextView vipEntry) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nickName = nickName;
        this.genderAge = genderAge;
        this.countryLayout = countryLayout;
        this.countryIcon = countryIcon;
        this.countryName = countryName;
        this.onlineStatusIcon = onlineStatusIcon;
        this.chatPrice = chatPrice;
        this.chatButton = chatButton;
        this.vipEntry = vipEntry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which gives a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated root and not
        // parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.alteza_layout_item_user2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches, and breaks on null. A break skips the constructor and lands
        // on the exception code with id holding the failing id.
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

            id = R.id.gender_age;
            GenderAgeView genderAge = ViewBindings.findChildViewById(rootView, id);
            if (genderAge == null) {
                break missingId;
            }

            id = R.id.country_layout;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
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

            id = R.id.online_status_icon;
            ImageView onlineStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusIcon == null) {
                break missingId;
            }

            id = R.id.chat_price;
            TextView chatPrice = ViewBindings.findChildViewById(rootView, id);
            if (chatPrice == null) {
                break missingId;
            }

            id = R.id.chat_button;
            ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.vip_entry;
            TextView vipEntry = ViewBindings.findChildViewById(rootView, id);
            if (vipEntry == null) {
                break missingId;
            }

            return new ItemUserBinding2((LinearLayout) rootView, avatar, nickName, genderAge, countryLayout, countryIcon, countryName, onlineStatusIcon, chatPrice, chatButton, vipEntry);
        }
        // getResourceName gives a package:type/entry name, for example ending in id/chat_price if
        // chat_price was the first view missing. That name is then wrapped in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
