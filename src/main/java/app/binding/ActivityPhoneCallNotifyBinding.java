/*
 * Binds the phone call notify layout, giving typed fields for a head image, a name text and two
 * texts named refuse and accept. inflate builds the tree and delegates to bind, which looks up
 * notify_head, notify_name, notify_refuse and notify_accept in order. The private constructor runs
 * only when all four are found; otherwise bind throws an exception naming the first missing id.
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
import com.alteza.pictureservice.view.FCHeadImageView;

/**
 * Holds the views of R.layout.alteza_layout_activity_phone_call_notify. Every field is set once, by bind, and is never null.
 */
public final class ActivityPhoneCallNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FCHeadImageView notifyHead;

    @NonNull
    public final TextView notifyName;

    @NonNull
    public final TextView notifyRefuse;

    @NonNull
    public final TextView notifyAccept;

    /**
     * Called only from bind with the four views it has checked, so each field refers to a view
     * inside rootView.
     */
    private ActivityPhoneCallNotifyBinding(@NonNull LinearLayout rootView, @NonNull FCHeadImageView notifyHead, @NonNull TextView notifyName, @NonNull TextView notifyRefuse, @NonNull TextView notifyAccept) {
        this.rootView = rootView;
        this.notifyHead = notifyHead;
        this.notifyName = notifyName;
        this.notifyRefuse = notifyRefuse;
        this.notifyAccept = notifyAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneCallNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneCallNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent the inflater derives layout params for the root from it.
        // attachToRoot stays false so the inflated root, not the parent, is returned.
        View root = inflater.inflate(R.layout.alteza_layout_activity_phone_call_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneCallNotifyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every break skips the constructor call and falls through to the throw.
        missingId: {
            id = R.id.notify_head;
            FCHeadImageView notifyHead = ViewBindings.findChildViewById(rootView, id);
            if (notifyHead == null) {
                break missingId;
            }

            id = R.id.notify_name;
            TextView notifyName = ViewBindings.findChildViewById(rootView, id);
            if (notifyName == null) {
                break missingId;
            }

            id = R.id.notify_refuse;
            TextView notifyRefuse = ViewBindings.findChildViewById(rootView, id);
            if (notifyRefuse == null) {
                break missingId;
            }

            id = R.id.notify_accept;
            TextView notifyAccept = ViewBindings.findChildViewById(rootView, id);
            if (notifyAccept == null) {
                break missingId;
            }

            return new ActivityPhoneCallNotifyBinding((LinearLayout) rootView, notifyHead, notifyName, notifyRefuse, notifyAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if notify_refuse is missing, id is R.id.notify_refuse, notify_accept is
        // never looked up, and the message ends with the full resource name of notify_refuse.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
