/*
 * Wraps the feed bullet fragment layout, whose root is a FrameLayout, in a typed holder for six
 * views. These are a title, a SmartRefreshLayout, a container for the feed list, and a bullet row
 * with a gift image and a text. inflate creates the tree and hands it to bind. bind searches for
 * each child in field order, returning the holder only when all six exist. It throws
 * NullPointerException naming the first missing id, so callers never see a partial holder.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.alteza_layout_fragment_feed_bullet. Every field is set once, by bind, and is never null.
 */
public final class FeedFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView feedTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A FrameLayout found by R.id.fragment_container_feed_list; this binding only holds the
     * reference and places nothing inside it.
     */
    @NonNull
    public final FrameLayout fragmentContainerFeedList;

    @NonNull
    public final LinearLayout bulletRoot;

    @NonNull
    public final ImageView giftIcon;

    /**
     * Looked up on its own rather than through bulletRoot, so it is found anywhere below the root.
     */
    @NonNull
    public final TextView bulletText;

    private FeedFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView feedTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout fragmentContainerFeedList, @NonNull LinearLayout bulletRoot, @NonNull ImageView giftIcon, @NonNull TextView bulletText) {
        this.rootView = rootView;
        this.feedTitle = feedTitle;
        this.refreshLayout = refreshLayout;
        this.fragmentContainerFeedList = fragmentContainerFeedList;
        this.bulletRoot = bulletRoot;
        this.giftIcon = giftIcon;
        this.bulletText = bulletText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the explicit addView below does the attaching when
        // requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_feed_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in order: feed_title, refresh_layout, fragment_container_feed_list,
        // bullet_root, gift_icon, bullet_text. For example, with gift_icon missing, the first four
        // succeed, gift_icon returns null, and the block exits with id equal to R.id.gift_icon, so
        // bullet_text is never searched.
        missingId: {
            id = R.id.feed_title;
            TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedTitle == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.fragment_container_feed_list;
            FrameLayout fragmentContainerFeedList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerFeedList == null) {
                break missingId;
            }

            id = R.id.bullet_root;
            LinearLayout bulletRoot = ViewBindings.findChildViewById(rootView, id);
            if (bulletRoot == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.bullet_text;
            TextView bulletText = ViewBindings.findChildViewById(rootView, id);
            if (bulletText == null) {
                break missingId;
            }

            // All six children were found; the root itself must be a FrameLayout for this cast to
            // pass.
            return new FeedFragmentBinding((FrameLayout) rootView, feedTitle, refreshLayout, fragmentContainerFeedList, bulletRoot, giftIcon, bulletText);
        }
        // Only a break reaches here; the message carries the resource name of the first id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
