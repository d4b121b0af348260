/*
 * Gives typed access to an earnings row layout with a LinearLayout root, an info TextView, a gift
 * ImageView, and text views for amount, date and duration. Both inflate overloads reach bind,
 * which checks the five IDs in order. It either returns a holder with every view or throws a
 * NullPointerException carrying the resource name of the first one it could not find.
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

/**
 * Holds the views of R.layout.alteza_layout_list_item_earnings. Every field is set once, by bind, and is never null.
 */
public final class ItemEarningsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    private ItemEarningsBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText, @NonNull ImageView giftIcon, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView durationText) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.giftIcon = giftIcon;
        this.amountText = amountText;
        this.dateText = dateText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when present, only provides layout params at inflation. Attaching is done
        // afterwards by addView, so root stays the row's root, and a null parent works only with
        // attachToParent false.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningsBinding bind(@NonNull View rootView) {
        // The five lookups share one failure exit, and id records which one failed. So if only
        // duration_text is absent, the message names duration_text after the other four have been
        // found.
        int id;
        missingId: {
            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // All five views are passed in the order the constructor declares them. The root cast
            // fails for anything but a LinearLayout.
            return new ItemEarningsBinding((LinearLayout) rootView, infoText, giftIcon, amountText, dateText, durationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
