/*
 * Wraps an inflated feed-head layout in a typed holder, so callers reach its eight child views
 * without repeating lookups. Either inflate overload builds the view tree from the layout resource
 * and passes the root to bind. bind can also wrap a tree inflated elsewhere, such as a section
 * included in a larger layout, as FeedItemBinding does. bind searches for each required child by
 * id in a fixed order and builds the holder only when every one is found; otherwise it throws,
 * naming the first id that was absent.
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
 * Holds the views of R.layout.alteza_layout_feed_head. Every field is set once, by bind, and is never null.
 */
public final class FeedHeadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so a root of
     * any other class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final ImageView onlineView;

    @NonNull
    public final ImageView countryIconView;

    @NonNull
    public final TextView countryNameView;

    @NonNull
    public final LinearLayout headFollowLayout;

    @NonNull
    public final LinearLayout chatButtonLayout;

    @NonNull
    public final TextView priceView;

    private FeedHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView, @NonNull TextView nickNameView, @NonNull ImageView onlineView, @NonNull ImageView countryIconView, @NonNull TextView countryNameView, @NonNull LinearLayout headFollowLayout, @NonNull LinearLayout chatButtonLayout, @NonNull TextView priceView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nickNameView = nickNameView;
        this.onlineView = onlineView;
        this.countryIconView = countryIconView;
        this.countryNameView = countryNameView;
        this.headFollowLayout = headFollowLayout;
        this.chatButtonLayout = chatButtonLayout;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is returned
     * detached.
     */
    @NonNull
    public static FeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, so the inflater returns the layout's own
        // root rather than the parent. A given parent only supplies layout params here. Attaching
        // is done by the explicit addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.alteza_layout_feed_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedHeadBinding bind(@NonNull View rootView) {
        // Each step stores the id before searching, so a failed lookup breaks out with id still
        // naming the absent view. For example, if avatar_view is found but nick_name_view is not,
        // id is R.id.nick_name_view at the throw and the later ids are never searched.
        int id;
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.nick_name_view;
            TextView nickNameView = ViewBindings.findChildViewById(rootView, id);
            if (nickNameView == null) {
                break missingId;
            }

            id = R.id.online_view;
            ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.country_icon_view;
            ImageView countryIconView = ViewBindings.findChildViewById(rootView, id);
            if (countryIconView == null) {
                break missingId;
            }

            id = R.id.country_name_view;
            TextView countryNameView = ViewBindings.findChildViewById(rootView, id);
            if (countryNameView == null) {
                break missingId;
            }

            id = R.id.head_follow_layout;
            LinearLayout headFollowLayout = ViewBindings.findChildViewById(rootView, id);
            if (headFollowLayout == null) {
                break missingId;
            }

            id = R.id.chat_button_layout;
            LinearLayout chatButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatButtonLayout == null) {
                break missingId;
            }

            id = R.id.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            // Reached only after all eight lookups return views.
            return new FeedHeadBinding((LinearLayout) rootView, avatarView, nickNameView, onlineView, countryIconView, countryNameView, headFollowLayout, chatButtonLayout, priceView);
        }
        // Resolves the numeric id to its resource name for the message. The exception is a
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
