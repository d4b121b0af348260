/*
 * Wraps the banner layout, a FrameLayout holding a LinearLayout, an image and a text view, in a
 * typed holder. inflate creates the tree from the layout and passes it to bind. bind resolves
 * content, icon and text in that order, returning the holder only when all three are present and
 * throwing otherwise. getRoot gives back the same FrameLayout that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_banner. Every field is set once, by bind, and is never null.
 */
public final class BannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by R.id.content, the first id bind checks, so a layout lacking it is reported before
     * icon or text are searched.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private BannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_banner, parent, false);
        // Requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id and then searches the views below rootView; a null result breaks
        // out of the block with that id intact. With icon missing, id is R.id.icon at the throw.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new BannerBinding((FrameLayout) rootView, content, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
