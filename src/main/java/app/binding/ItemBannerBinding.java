/*
 * Gives typed access to a banner item layout with a FrameLayout root, an ImageView and a click
 * area. inflate passes the inflated root to bind, which resolves both children by ID and throws
 * naming the first one missing.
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
 * Holds the views of R.layout.alteza_layout_item_banner. Every field is set once, by bind, and is never null.
 */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Typed as plain View, so the click area can be any kind of view in the layout. Only its
     * presence is checked.
     */
    @NonNull
    public final View bannerClickArea;

    private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage, @NonNull View bannerClickArea) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerClickArea = bannerClickArea;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so root is the layout's root. attachToParent true adds it
        // to parent, which then must not be null.
        View root = inflater.inflate(R.layout.alteza_layout_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // id names the view being looked up when a break leaves the labelled block, so the thrown
        // message points at banner_image or banner_click_area.
        int id;
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.banner_click_area;
            View bannerClickArea = ViewBindings.findChildViewById(rootView, id);
            if (bannerClickArea == null) {
                break missingId;
            }

            return new ItemBannerBinding((FrameLayout) rootView, bannerImage, bannerClickArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
