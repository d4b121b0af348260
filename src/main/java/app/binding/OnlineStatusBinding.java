/*
 * Inflates or wraps the online-status layout and exposes its FrameLayout root plus four child
 * views as final fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, then either builds the holder or throws with the name of the first id it could not
 * find. A holder therefore never exists with only some children resolved.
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
 * Holds the views of R.layout.alteza_layout_online_status. Every field is set once, by bind, and is never null.
 */
public final class OnlineStatusBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the return type to FrameLayout so
     * callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout statusContainer;

    @NonNull
    public final LinearLayout statusBackground;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    private OnlineStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout statusContainer, @NonNull LinearLayout statusBackground, @NonNull ImageView statusIcon, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.statusContainer = statusContainer;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are not turned into layout params;
        // use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout params and addView
        // does the attaching below; with attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.alteza_layout_online_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the failing id; a
            // missing status_icon leaves id at R.id.status_icon and the message ends with
            // id/status_icon.
            id = R.id.status_container;
            FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.status_background;
            LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
            if (statusBackground == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new OnlineStatusBinding((FrameLayout) rootView, statusContainer, statusBackground, statusIcon, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
