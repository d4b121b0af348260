/*
 * Wraps an inflated recommendation screen in a typed holder for its refresh layout, banner
 * container, pager and indicator, top-users row, two nested user bindings, empty-state container
 * and list. The inflate overloads create the tree from the layout resource and pass the root to
 * bind. bind finds each child by id in a fixed order. The two user slots are found as plain views
 * and wrapped by ItemUserBinding.bind, so their inner views are reached through startLay and
 * endLay. A missing id ends binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alteza.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.alteza_layout_fragment_home_recommend. Every field is set once, by bind, and is never null.
 */
public final class FragmentHomeRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout bannerLayout;

    /**
     * A ViewPager from androidx.viewpager, not the ViewPager2 used by the feed bindings.
     */
    @NonNull
    public final ViewPager bannerPager;

    @NonNull
    public final LinearLayout bannerIndicator;

    @NonNull
    public final LinearLayout topUsersLayout;

    /**
     * startLay and endLay share the ItemUserBinding type and are told apart only by the ids
     * start_lay and end_lay.
     */
    @NonNull
    public final ItemUserBinding startLay;

    @NonNull
    public final ItemUserBinding endLay;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHomeRecommendBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout bannerLayout, @NonNull ViewPager bannerPager, @NonNull LinearLayout bannerIndicator, @NonNull LinearLayout topUsersLayout, @NonNull ItemUserBinding startLay, @NonNull ItemUserBinding endLay, @NonNull FrameLayout emptyContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.bannerLayout = bannerLayout;
        this.bannerPager = bannerPager;
        this.bannerIndicator = bannerIndicator;
        this.topUsersLayout = topUsersLayout;
        this.startLay = startLay;
        this.endLay = endLay;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the root detached and without container layout params.
     */
    @NonNull
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the screen root; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_home_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
        // id is set before each search, so a break carries the id that failed. For example, if
        // banner_indicator is absent, the break comes with id equal to R.id.banner_indicator, and
        // top_users_layout and the later ids are never searched.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.banner_pager;
            ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.banner_indicator;
            LinearLayout bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.top_users_layout;
            LinearLayout topUsersLayout = ViewBindings.findChildViewById(rootView, id);
            if (topUsersLayout == null) {
                break missingId;
            }

            id = R.id.start_lay;
            // Found as a plain View because only its presence is checked here; the next step binds
            // its children.
            View startLayView = ViewBindings.findChildViewById(rootView, id);
            if (startLayView == null) {
                break missingId;
            }
            // Runs right after the null check. Anything this call throws ends bind before end_lay
            // and the later ids are searched.
            ItemUserBinding startLay = ItemUserBinding.bind(startLayView);

            id = R.id.end_lay;
            View endLayView = ViewBindings.findChildViewById(rootView, id);
            if (endLayView == null) {
                break missingId;
            }
            // Runs before empty_container and recycler_view are looked up, so a failure here ends
            // bind first.
            ItemUserBinding endLay = ItemUserBinding.bind(endLayView);

            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Built only when every lookup has returned a view. The root must be a FrameLayout for
            // the cast to succeed.
            return new FragmentHomeRecommendBinding((FrameLayout) rootView, refreshLayout, bannerLayout, bannerPager, bannerIndicator, topUsersLayout, startLay, endLay, emptyContainer, recyclerView);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
