/*
 * Binds one VIP price list item: a ConstraintLayout root with head, unit and price TextViews plus
 * a tips row and a discount row, each row a LinearLayout with its own TextView. bind resolves
 * seven ids in a fixed order, and the private constructor stores them. A holder is never returned
 * with any field missing.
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
 * Holds the views of R.layout.alteza_layout_list_item_vip_price. Every field is set once, by bind, and is never null.
 */
public final class VipPriceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tipsText;

    /**
     * discountLayout and discountText are found independently rather than as parent and child, so
     * each field gives direct access to its own view.
     */
    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView priceText;

    private VipPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headText, @NonNull TextView unitText, @NonNull LinearLayout tipsLayout, @NonNull TextView tipsText, @NonNull LinearLayout discountLayout, @NonNull TextView discountText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.headText = headText;
        this.unitText = unitText;
        this.tipsLayout = tipsLayout;
        this.tipsText = tipsText;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflate; the root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root itself, which bind needs; addView
        // below does the optional attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPriceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the field order and stop at the first miss. If discount_layout is
            // absent, the first four lookups succeed, id becomes R.id.discount_layout, and the
            // break skips discount_text and price_text. The message then ends with
            // id/discount_layout.
            id = R.id.head_text;
            TextView headText = ViewBindings.findChildViewById(rootView, id);
            if (headText == null) {
                break missingId;
            }

            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.tips_layout;
            LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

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

            // price_text comes last here but first in the banner item; the order only decides
            // which id is reported when several are absent.
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            return new VipPriceItemBinding((ConstraintLayout) rootView, headText, unitText, tipsLayout, tipsText, discountLayout, discountText, priceText);
        }
        // Only reachable through a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
