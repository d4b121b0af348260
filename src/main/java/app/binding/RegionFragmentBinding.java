/*
 * Binds the region fragment layout: a LinearLayout root holding a MagicIndicator, a badge
 * LinearLayout, a vip_tips TextView and a ViewPager2. inflate creates the tree, and bind resolves
 * the four children by id so every field is ready before the holder is returned. bind only finds
 * the indicator and the pager; it does no wiring between them.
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
 * Holds the views of R.layout.alteza_layout_fragment_region. Every field is set once, by bind, and is never null.
 */
public final class RegionFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator regionIndicator;

    @NonNull
    public final LinearLayout badge;

    @NonNull
    public final TextView vipTips;

    @NonNull
    public final ViewPager2 viewPager;

    private RegionFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator regionIndicator, @NonNull LinearLayout badge, @NonNull TextView vipTips, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.regionIndicator = regionIndicator;
        this.badge = badge;
        this.vipTips = vipTips;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached, parentless inflate; the returned root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_fragment_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, and the first id not found ends the block, so later
            // children are never searched. If region_indicator and badge are present but vip_tips
            // is absent, the break leaves id equal to R.id.vip_tips, and that is the name
            // reported.
            id = R.id.region_indicator;
            MagicIndicator regionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (regionIndicator == null) {
                break missingId;
            }

            id = R.id.badge;
            LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.vip_tips;
            TextView vipTips = ViewBindings.findChildViewById(rootView, id);
            if (vipTips == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new RegionFragmentBinding((LinearLayout) rootView, regionIndicator, badge, vipTips, viewPager);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        // The label and this local share the name missingId, which Java allows because labels have
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
