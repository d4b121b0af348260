/*
 * Binds the system notification screen layout. Its views are a toolbar, an empty-state container,
 * a SmartRefreshLayout, a RecyclerView, an input mask view, a horizontal list, three TextView
 * buttons, an EditText, a progress layout with a ProgressBar, and a panel container. inflate
 * creates the tree, and bind looks up thirteen ids in a fixed order, throwing on the first missing
 * one. A returned holder therefore has all thirteen children. The LinearLayout root is reachable
 * only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.alteza_layout_activity_system_notification. Every field is set once, by bind, and is never null.
 */
public final class SystemNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any widget under input_mask passes the lookup; only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View inputMask;

    /**
     * A second RecyclerView, separate from recyclerView; each is found by its own id.
     */
    @NonNull
    public final RecyclerView horizontalList;

    @NonNull
    public final TextView panelButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final TextView progressButton;

    @NonNull
    public final EditText inputEdit;

    /**
     * progressLayout and progressBar are looked up independently, so neither relies on the other
     * being its parent in the layout.
     */
    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout panelContainer;

    private SystemNotificationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout emptyContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull View inputMask, @NonNull RecyclerView horizontalList, @NonNull TextView panelButton, @NonNull TextView searchButton, @NonNull TextView progressButton, @NonNull EditText inputEdit, @NonNull FrameLayout progressLayout, @NonNull ProgressBar progressBar, @NonNull FrameLayout panelContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.inputMask = inputMask;
        this.horizontalList = horizontalList;
        this.panelButton = panelButton;
        this.searchButton = searchButton;
        this.progressButton = progressButton;
        this.inputEdit = inputEdit;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.panelContainer = panelContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root's layout_ attributes are then not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which is what bind
        // must receive; attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.alteza_layout_activity_system_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The thirteen lookups below share one pattern: set id, search under rootView, break
            // on null. Because id is updated before every search, the value left when the block
            // exits is the failing id. With toolbar found but empty_container absent, the message
            // ends in id/empty_container and no later ids are searched.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // recycler_view is an id reused in other layouts; the search is confined to the
            // descendants of this rootView.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.input_mask;
            View inputMask = ViewBindings.findChildViewById(rootView, id);
            if (inputMask == null) {
                break missingId;
            }

            id = R.id.horizontal_list;
            RecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
            if (horizontalList == null) {
                break missingId;
            }

            id = R.id.panel_button;
            TextView panelButton = ViewBindings.findChildViewById(rootView, id);
            if (panelButton == null) {
                break missingId;
            }

            id = R.id.search_button;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.progress_button;
            TextView progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.panel_container;
            FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
            if (panelContainer == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The argument order must match the
            // constructor's parameter list, because several parameters share a type, such as the
            // two RecyclerViews and three FrameLayouts, and a swap would still compile.
            return new SystemNotificationBinding((LinearLayout) rootView, toolbar, emptyContainer, refreshLayout, recyclerView, inputMask, horizontalList, panelButton, searchButton, progressButton, inputEdit, progressLayout, progressBar, panelContainer);
        }
        // getResourceName turns the int id into its package:type/entry form for the message; the
        // exception type is NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
