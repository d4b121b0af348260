/*
 * Wraps the common popup layout, exposing its FrameLayout root and the single LinearLayout found
 * under popup_container. inflate builds the view tree and hands it to bind, which checks that one
 * id and wraps the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_popup_common. Every field is set once, by bind, and is never null.
 */
public final class PopupCommonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    private PopupCommonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root; the optional
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.alteza_layout_popup_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.popup_container;
            // The field is named container while the id is popup_container; on failure the message
            // reports the id's resource name, not the field name.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other root type
            // throws ClassCastException here, after the lookup has already succeeded.
            return new PopupCommonBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
