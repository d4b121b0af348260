/*
 * Wraps the inflated balance layout so callers reach its back image, balance text, transactions
 * text and list through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and builds an instance only when all four
 * are found. The constructor is private, so an instance exists only after that check passes; a
 * missing child ends in a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_balance. Every field is set once, by bind, and is never null.
 */
public final class ActivityBalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView transactions;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView balanceText, @NonNull TextView transactions, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.balanceText = balanceText;
        this.transactions = transactions;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done by hand below, so when attachToParent is true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.alteza_layout_activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.transactions;
            TextView transactions = ViewBindings.findChildViewById(rootView, id);
            if (transactions == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityBalanceBinding((ConstraintLayout) rootView, back, balanceText, transactions, recyclerView);
        }
        // Reached only through a break. For example, if back and balance_text resolve but
        // transactions does not, id still equals R.id.transactions and recycler_view is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
