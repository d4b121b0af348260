/*
 * Binds one VIP banner list item: a ConstraintLayout root with a price TextView and a tips row
 * made of a LinearLayout and a TextView. inflate builds the item, and bind resolves three ids, so
 * a holder exists only when all three are present.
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
 * Holds the views of R.layout.alteza_layout_list_item_vip_banner. Every field is set once, by bind, and is never null.
 */
public final class VipBannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView priceText;

    /**
     * tipsLayout and tipsText are separate fields, so the row container and its text can be
     * handled independently.
     */
    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tipsText;

    private VipBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceText, @NonNull LinearLayout tipsLayout, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.tipsLayout = tipsLayout;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a parent with attachToParent false lets the root's layout_ attributes be
        // resolved against it while leaving the root unattached.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_vip_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipBannerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // price_text, tips_layout and tips_text are also ids in the VIP price item layout;
            // each binding searches only its own root, so the two item types never pick up each
            // other's views.
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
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

            // Casting to ConstraintLayout requires the layout's top element to be one; any other
            // type fails here with ClassCastException.
            return new VipBannerItemBinding((ConstraintLayout) rootView, priceText, tipsLayout, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
