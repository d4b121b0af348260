/*
 * Binds the main layout, a LinearLayout holding a ViewPager2 and a MagicIndicator. inflate creates
 * the tree and passes its root to bind, which finds view_pager and then tab_indicator and builds
 * the binding only if both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alteza.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.alteza_layout_activity_main. Every field is set once, by bind, and is never null.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Pager child found by R.id.view_pager. bind checks it first, so it is the id reported when
     * both views are missing.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MagicIndicator tabIndicator;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator tabIndicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabIndicator = tabIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When given, the parent only supplies layout params. The root is added by hand below, so
        // the returned binding wraps the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.alteza_layout_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Binding stops at the first null lookup, leaving id set to that lookup's resource id.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, viewPager, tabIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field, so a missing view fails at bind
        // time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
