/*
 * Maps the dialog layout's views to typed fields, so callers reach its buttons and texts without
 * doing their own lookups. Both inflate overloads end in bind, which checks each ID in a fixed
 * order. The one-argument inflate passes no parent and never attaches the view, so the dialog root
 * gets no parent layout parameters.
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
 * Binding for R.layout.alteza_layout_dialog_gender_seleted. All six child views must be present, or
 * bind throws.
 */
public final class GenderSelectedDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView title;

    private GenderSelectedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView content, @NonNull TextView desc,
            @NonNull LinearLayout linearLayout, @NonNull TextView okBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.desc = desc;
        this.linearLayout = linearLayout;
        this.okBtn = okBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the returned view is the dialog root that bind needs. With
     * attachToParent true, a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static GenderSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_dialog_gender_seleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderSelectedDialogBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Example: if desc is missing, cancel_btn and content are found first and id is left at
        // R.id.desc when the block breaks. linearLayout, okBtn and title are then never checked.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // This ID, like the title ID below, comes from a second R class rather than
            // com.alteza.app.R. The layout's content and title views must carry those same ID
            // values, or these lookups fail.
            id = net.aihelp.R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = net.aihelp.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after every lookup above succeeds. The cast requires the passed root to
            // be a ConstraintLayout.
            return new GenderSelectedDialogBinding((ConstraintLayout) rootView, cancelBtn, content,
                    desc, linearLayout, okBtn, title);
        }
        // id still holds the failed lookup, so the resource name in the message identifies exactly
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
