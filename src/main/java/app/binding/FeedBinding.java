/*
 * Wraps the feed fragment layout, a FrameLayout with a RecyclerView and an empty-state
 * FrameLayout, in a typed holder. inflate creates the tree and bind resolves the two children,
 * throwing if either is missing. Both views live in the same holder, so callers can switch between
 * them without searching again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_fragment_feed. Every field is set once, by bind, and is never null.
 */
public final class FeedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved by R.id.empty_container after the recycler view, so it is reported only when the
     * recycler view was found.
     */
    @NonNull
    public final FrameLayout emptyContainer;

    private FeedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout emptyContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; attaching, when requested, needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBinding bind(@NonNull View rootView) {
        int id;
        // recycler_view is searched first, then empty_container; the first null breaks out with id
        // set to that lookup.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            // The cast needs the root to be a FrameLayout.
            return new FeedBinding((FrameLayout) rootView, recyclerView, emptyContainer);
        }
        // Runs only after a break, turning the id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
