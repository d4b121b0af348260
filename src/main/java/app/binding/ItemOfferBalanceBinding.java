/*
 * Gives typed access to the five child views of the offer-balance list item, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads, which inflate the layout
 * and end in bind, or pass an already inflated view to bind directly. bind looks the children up
 * one id at a time and either builds the instance or throws, naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_list_item_offer_balance. Every field is set once, by bind, and is never null.
 */
public final class ItemOfferBalanceBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    private ItemOfferBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipsText, @NonNull LinearLayout discountLayout, @NonNull TextView discountText, @NonNull TextView nameText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.tipsText = tipsText;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // for that parent without adding it. Adding happens below only when asked, and then parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_offer_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferBalanceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit: a failed lookup breaks out with id still
        // holding the id that failed, and only a complete set of five views reaches the return.
        missingId: {
            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The cast runs only after all five children are found, so a root of another type
            // fails here with ClassCastException rather than with the missing-view error.
            return new ItemOfferBalanceBinding((ConstraintLayout) rootView, tipsText, discountLayout, discountText, nameText, priceText);
        }
        // Turns the int id into a resource name of the form package:id/entry. If discount_layout
        // were absent, the message would end in id/discount_layout, and the later lookups, such as
        // price_text, would never be tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
