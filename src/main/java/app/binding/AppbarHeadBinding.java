/*
 * Wraps the app bar head layout, a FrameLayout holding a ViewPager2 and a LinearLayout, in a typed
 * holder. inflate creates the tree and bind resolves both children. bind either returns a full
 * holder or throws NullPointerException naming the missing id, so a caller never receives a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_appbar_head. Every field is set once, by bind, and is never null.
 */
public final class AppbarHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 mediaPager;

    @NonNull
    public final LinearLayout indicatorLayout;

    private AppbarHeadBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 mediaPager, @NonNull LinearLayout indicatorLayout) {
        this.rootView = rootView;
        this.mediaPager = mediaPager;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the root keeps whatever layout
        // params inflation gives it without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_appbar_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarHeadBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups: media_pager first, then indicator_layout. If both are missing, only
        // media_pager is reported, because the block is left at the first null.
        missingId: {
            id = R.id.media_pager;
            ViewPager2 mediaPager = ViewBindings.findChildViewById(rootView, id);
            if (mediaPager == null) {
                break missingId;
            }

            id = R.id.indicator_layout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the search above never tests the root itself against
            // the ids, only the views below it.
            return new AppbarHeadBinding((FrameLayout) rootView, mediaPager, indicatorLayout);
        }
        // Runs only after a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
