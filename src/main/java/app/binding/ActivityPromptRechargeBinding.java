/*
 * Binds the prompt recharge layout, exposing a close image, a FrameLayout named
 * firstChargeContainer and a list under a LinearLayout root. Both inflate overloads route through
 * bind, which resolves close_button, first_charge_container and recycler_view in that order and
 * builds the binding only once all three are present. Any missing view stops binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_prompt_recharge. Every field is set once, by bind, and is never null.
 */
public final class ActivityPromptRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout firstChargeContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPromptRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull FrameLayout firstChargeContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstChargeContainer = firstChargeContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromptRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromptRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_prompt_recharge, parent, false);
        // The caller's flag is honoured here instead of in inflate, so bind always receives the
        // inflated root. parent must be non-null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromptRechargeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; it is read after a break to build the message.
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.first_charge_container;
            FrameLayout firstChargeContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstChargeContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityPromptRechargeBinding((LinearLayout) rootView, closeButton, firstChargeContainer, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With the close button present but first_charge_container absent, id equals
        // R.id.first_charge_container at the break, and recycler_view is not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
