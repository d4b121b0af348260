/*
 * Binds the user card layout: a FrameLayout root whose eleven required children include images,
 * text views, a LinearLayout price group and an OnlineStatusView from the app's own view package.
 * inflate creates the view tree, attaching it to a parent only when asked, then defers to bind.
 * bind resolves each id in a fixed order and stops at the first one that is absent; otherwise it
 * returns one instance holding every child. Instances share no state; each one holds references
 * into the single view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.app.base.view.OnlineStatusView;

/**
 * Holds the views of R.layout.alteza_layout_item_user. Every field is set once, by bind, and is never null.
 */
public final class ItemUserBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up by card_layout beneath the root, so it is a different FrameLayout from the root
     * itself.
     */
    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView lockedView;

    /**
     * An app view type. The lookup result for online_status_view is assigned to this class, so the
     * layout must declare that class or a subclass under that id.
     */
    @NonNull
    public final OnlineStatusView onlineStatusView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final ImageView countryIcon;

    /**
     * priceLayout, unitIcon and priceText come from three separate lookups. bind only checks that
     * each id exists somewhere under the root, not that the two views sit inside priceLayout.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final ImageView unitIcon;

    @NonNull
    public final TextView priceText;

    /**
     * Typed as TextView, so bind accepts any TextView or subclass of it, such as a Button, under
     * action_button.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView chatButton;

    private ItemUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardLayout, @NonNull ImageView avatar, @NonNull ImageView lockedView, @NonNull OnlineStatusView onlineStatusView, @NonNull TextView nickName, @NonNull ImageView countryIcon, @NonNull LinearLayout priceLayout, @NonNull ImageView unitIcon, @NonNull TextView priceText, @NonNull TextView actionButton, @NonNull ImageView chatButton) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.avatar = avatar;
        this.lockedView = lockedView;
        this.onlineStatusView = onlineStatusView;
        this.nickName = nickName;
        this.countryIcon = countryIcon;
        this.priceLayout = priceLayout;
        this.unitIcon = unitIcon;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.chatButton = chatButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching, so its root gets layout params
        // that match that parent. attachToParent then decides whether addView runs, and it needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.alteza_layout_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eleven steps writes its id to id before searching, so the value left in id
        // after a break is exactly the one that failed.
        missingId: {
            id = R.id.card_layout;
            FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.locked_view;
            ImageView lockedView = ViewBindings.findChildViewById(rootView, id);
            if (lockedView == null) {
                break missingId;
            }

            id = R.id.online_status_view;
            OnlineStatusView onlineStatusView = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusView == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.country_icon;
            ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
            if (countryIcon == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.unit_icon;
            ImageView unitIcon = ViewBindings.findChildViewById(rootView, id);
            if (unitIcon == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.chat_button;
            ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            // Runs only when all eleven lookups have succeeded. The root cast comes last, so a
            // root that is not a FrameLayout throws ClassCastException here.
            return new ItemUserBinding((FrameLayout) rootView, cardLayout, avatar, lockedView, onlineStatusView, nickName, countryIcon, priceLayout, unitIcon, priceText, actionButton, chatButton);
        }
        // For a layout missing both avatar and chat_button, the message names only avatar, because
        // the search reaches it first and stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
