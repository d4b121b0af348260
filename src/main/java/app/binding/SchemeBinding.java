/*
 * Wraps the scheme activity layout, which exposes no child views: bind only casts the given root
 * to FrameLayout. inflate still accepts an optional parent, which supplies layout params and, when
 * asked, receives the root through addView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_scheme. Every field is set once, by bind, and is never null.
 */
public final class SchemeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SchemeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchemeBinding bind(@NonNull View rootView) {
        // No ids are checked, so bind never throws the missing-view exception; a root that is not
        // a FrameLayout fails with ClassCastException instead.
        return new SchemeBinding((FrameLayout) rootView);
    }
}
