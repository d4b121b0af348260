/*
 * Wraps the custom service dialog layout, a LinearLayout with three text views and a divider, in a
 * typed holder. inflate creates the tree and bind looks up the four children in order, stopping at
 * the first that is absent. A holder is returned only when all four were found. Otherwise bind
 * throws NullPointerException with the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_dialog_custom_service. Every field is set once, by bind, and is never null.
 */
public final class CustomServiceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView helpCenterButton;

    @NonNull
    public final TextView aiHelpButton;

    /**
     * Typed as plain View, so any view class carrying R.id.divider satisfies this lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView contactButton;

    private CustomServiceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView helpCenterButton, @NonNull TextView aiHelpButton, @NonNull View divider, @NonNull TextView contactButton) {
        this.rootView = rootView;
        this.helpCenterButton = helpCenterButton;
        this.aiHelpButton = aiHelpButton;
        this.divider = divider;
        this.contactButton = contactButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as calling the three-argument overload with a null parent and attachToParent
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build matching layout
        // params without adding the view twice; addView below does the single attach.
        View root = inflater.inflate(R.layout.alteza_layout_dialog_custom_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomServiceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order is help_center_button, ai_help_button, divider, contact_button. Each step sets id
        // before searching, so a break leaves id at the failing lookup. With ai_help_button and
        // contact_button both missing, only ai_help_button is reported, because contact_button is
        // never searched.
        missingId: {
            id = R.id.help_center_button;
            TextView helpCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterButton == null) {
                break missingId;
            }

            id = R.id.ai_help_button;
            TextView aiHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (aiHelpButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.contact_button;
            TextView contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            // All four children were found; the cast still needs the root to be a LinearLayout.
            return new CustomServiceDialogBinding((LinearLayout) rootView, helpCenterButton, aiHelpButton, divider, contactButton);
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
