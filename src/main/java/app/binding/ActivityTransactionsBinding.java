/*
 * Binds the transactions layout, exposing its back image, a month selector row, the month text, a
 * refresh container and a list. inflate creates the views from the layout and passes the root to
 * bind, which resolves the five ids in the order they appear below and returns a binding only when
 * each lookup finds a view. A missing view raises a NullPointerException naming its resource, and
 * only bind calls the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.alteza_layout_activity_transactions. Every field is set once, by bind, and is never null.
 */
public final class ActivityTransactionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A LinearLayout child of the root, separate from monthText; bind requires both.
     */
    @NonNull
    public final LinearLayout selectMonth;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityTransactionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull LinearLayout selectMonth, @NonNull TextView monthText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.selectMonth = selectMonth;
        this.monthText = monthText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_transactions, parent, false);
        // Requires a non-null parent when true, since addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first. A null result breaks out of this block to the error
        // path with that id still set.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.select_month;
            LinearLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
            if (selectMonth == null) {
                break missingId;
            }

            id = R.id.month_text;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five lookups have returned views. The root cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTransactionsBinding((LinearLayout) rootView, back, selectMonth, monthText, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if select_month is absent, id holds R.id.select_month after the second
        // lookup, and month_text, refresh_layout and recycler_view are never queried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
