/*
 * Gives typed access to a media preview item layout: a FrameLayout root with an image, a vipLock
 * ImageView, a video icon ImageView and a play button. inflate hands the inflated root to bind,
 * which resolves the four children in order. bind throws a NullPointerException naming the first
 * missing ID, so every holder it builds has all four views.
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
 * Holds the views of R.layout.alteza_layout_item_media_preview. Every field is set once, by bind, and is never null.
 */
public final class ItemMediaPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from R.id.media_image, so the field name and the layout ID differ.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView vipLock;

    @NonNull
    public final ImageView videoIcon;

    /**
     * Typed as plain View, so the play button can be any view class. bind only checks that it
     * exists.
     */
    @NonNull
    public final View playButton;

    private ItemMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView vipLock, @NonNull ImageView videoIcon, @NonNull View playButton) {
        this.rootView = rootView;
        this.image = image;
        this.vipLock = vipLock;
        this.videoIcon = videoIcon;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so root is the layout's root. attachToParent true adds it to
        // parent afterwards and then needs parent non-null.
        View root = inflater.inflate(R.layout.alteza_layout_item_media_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
        // After a break, id is the ID whose lookup failed. media_image is checked first, so it is
        // the one reported if every view is absent.
        int id;
        missingId: {
            id = R.id.media_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.vip_lock;
            ImageView vipLock = ViewBindings.findChildViewById(rootView, id);
            if (vipLock == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.play_button;
            View playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            return new ItemMediaPreviewBinding((FrameLayout) rootView, image, vipLock, videoIcon, playButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
