/*
 * Gives typed access to a small LinearLayout layout with a title TextView and an indicator
 * ImageView. inflate creates the views and passes the root to bind, which looks up both children
 * by ID. bind throws a NullPointerException with the resource name of the first missing child.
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
 * Holds the views of R.layout.alteza_layout_indicator_group. Every field is set once, by bind, and is never null.
 */
public final class IndicatorGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView indicatorView;

    private IndicatorGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView indicatorView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.indicatorView = indicatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's root for bind. attachToParent
        // true then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.alteza_layout_indicator_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorGroupBinding bind(@NonNull View rootView) {
        // id tracks which lookup is running. If title_text and indicator_view are both absent, the
        // message names title_text because it is checked first.
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // Only reached after both lookups succeed. A root that is not a LinearLayout fails the
            // cast.
            return new IndicatorGroupBinding((LinearLayout) rootView, titleText, indicatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
