/*
 * Wraps the app bar media item layout, a FrameLayout with three image views, in a typed holder.
 * The public inflate overloads create the tree, and bind fills the fields from it. Since every
 * field is final and checked for null in bind, code using the holder can read coverImage,
 * videoIcon and lockIcon without null checks. A new holder is made on every bind call; nothing is
 * cached between calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_appbar_media_item. Every field is set once, by bind, and is never null.
 */
public final class AppbarMediaItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final ImageView lockIcon;

    private AppbarMediaItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, @NonNull ImageView videoIcon, @NonNull ImageView lockIcon) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.videoIcon = videoIcon;
        this.lockIcon = lockIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When parent is given, its layout params shape the item's root even though attaching is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.alteza_layout_appbar_media_item, parent, false);
        // Skipped when attachToParent is false, so the caller remains responsible for adding the
        // root to a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarMediaItemBinding bind(@NonNull View rootView) {
        int id;
        // The three ImageView lookups share one id variable; whichever lookup returns null first
        // leaves its id there. With cover_image present and video_icon missing, lock_icon is never
        // searched, and the message names video_icon.
        missingId: {
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast needs the root to be a
            // FrameLayout.
            return new AppbarMediaItemBinding((FrameLayout) rootView, coverImage, videoIcon, lockIcon);
        }
        // getResourceName resolves the numeric id to a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
