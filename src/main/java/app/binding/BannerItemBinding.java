/*
 * Wraps the banner list item layout, a ConstraintLayout with a price text, a tips container and a
 * tips text, in a typed holder. inflate creates the tree and hands it to bind. bind checks the
 * three children one after another, and the holder exists only when none is missing. The fields
 * are final, so a holder keeps pointing at the same views for its whole life.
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
 * Holds the views of R.layout.alteza_layout_list_item_banner. Every field is set once, by bind, and is never null.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout tipsLayout;

    /**
     * Looked up separately from tipsLayout, so this view is found wherever it sits under the root,
     * inside tipsLayout or not.
     */
    @NonNull
    public final TextView tipsText;

    private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceText, @NonNull LinearLayout tipsLayout, @NonNull TextView tipsText) {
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
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to build layout params here; attaching happens
        // through the explicit addView below.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go price_text, tips_layout, tips_text. The first null result breaks out with id
        // holding that view's id. For example, with only tips_text missing, the two earlier
        // lookups succeed and the message names tips_text.
        missingId: {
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

            // Requires the root passed to bind to be a ConstraintLayout.
            return new BannerItemBinding((ConstraintLayout) rootView, priceText, tipsLayout, tipsText);
        }
        // Only reachable through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
