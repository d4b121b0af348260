/*
 * Binds the user relation screen: a back ImageView, a title TextView, a SmartRefreshLayout and a
 * SwipeMenuRecyclerView under a LinearLayout root. inflate builds the tree, and bind resolves the
 * four ids in order before constructing the holder, throwing on the first that is absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holds the views of R.layout.alteza_layout_activity_user_relation. Every field is set once, by bind, and is never null.
 */
public final class UserRelationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared as SwipeMenuRecyclerView, so the view under recycler_view must be that class; a
     * plain RecyclerView there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    private UserRelationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that inflate returns this layout's root; passing a parent still
        // lets the root's layout_ attributes be resolved against it.
        View root = inflater.inflate(R.layout.alteza_layout_activity_user_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRelationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids here are short, generic names such as back and title; the search covers only
            // views under rootView, so matching ids in other layouts do not interfere.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new UserRelationBinding((LinearLayout) rootView, back, title, refreshLayout, recyclerView);
        }
        // Reached by break only; if refresh_layout is absent, for example, id holds
        // R.id.refresh_layout and the thrown message ends with id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
