/*
 * Wraps an inflated feed list item in a typed holder for its text, media pager, pager indicator,
 * two layouts, chat button and a nested head binding. The inflate overloads build the tree from
 * the layout resource and pass its root to bind, which finds each required child in a fixed order.
 * The included head section is handed to FeedHeadBinding.bind, so its inner views are reached
 * through feedHead rather than through this class. Any absent id ends binding with an exception
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alteza.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.alteza_layout_list_item_feed. Every field is set once, by bind, and is never null.
 */
public final class FeedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested holder rather than a view; its getRoot returns the included head's root.
     */
    @NonNull
    public final FeedHeadBinding feedHead;

    @NonNull
    public final TextView feedText;

    @NonNull
    public final ViewPager2 mediasViewPager;

    @NonNull
    public final MagicIndicator feedMediasIndicatorProfile;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout roomLayout;

    @NonNull
    public final TextView chatButton;

    private FeedItemBinding(@NonNull LinearLayout rootView, @NonNull FeedHeadBinding feedHead, @NonNull TextView feedText, @NonNull ViewPager2 mediasViewPager, @NonNull MagicIndicator feedMediasIndicatorProfile, @NonNull LinearLayout followLayout, @NonNull LinearLayout roomLayout, @NonNull TextView chatButton) {
        this.rootView = rootView;
        this.feedHead = feedHead;
        this.feedText = feedText;
        this.mediasViewPager = mediasViewPager;
        this.feedMediasIndicatorProfile = feedMediasIndicatorProfile;
        this.followLayout = followLayout;
        this.roomLayout = roomLayout;
        this.chatButton = chatButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the item root comes back detached and without
     * container layout params.
     */
    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the item root itself. Attaching
        // goes through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedItemBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.feed_head;
            View feedHead = ViewBindings.findChildViewById(rootView, id);
            if (feedHead == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If the head lacks one of its own views, the
            // exception it throws names that inner id and ends binding before feed_text and the
            // later ids are checked.
            FeedHeadBinding binding_feedHead = FeedHeadBinding.bind(feedHead);

            id = R.id.feed_text;
            TextView feedText = ViewBindings.findChildViewById(rootView, id);
            if (feedText == null) {
                break missingId;
            }

            id = R.id.medias_view_pager;
            ViewPager2 mediasViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mediasViewPager == null) {
                break missingId;
            }

            id = R.id.feed_medias_indicator_profile;
            MagicIndicator feedMediasIndicatorProfile = ViewBindings.findChildViewById(rootView, id);
            if (feedMediasIndicatorProfile == null) {
                break missingId;
            }

            id = R.id.follow_layout;
            LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.room_layout;
            LinearLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.chat_button;
            TextView chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            // The cast requires the item's root to be a LinearLayout.
            return new FeedItemBinding((LinearLayout) rootView, binding_feedHead, feedText, mediasViewPager, feedMediasIndicatorProfile, followLayout, roomLayout, chatButton);
        }
        // Turns the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
