/*
 * Binds the phone call layout, exposing a head image, name text, state text and hang-up text under
 * a LinearLayout root. inflate creates the tree and calls bind; bind can also wrap a tree inflated
 * elsewhere from the same layout. bind checks call_head, call_name, call_state and call_hang_up in
 * that order and creates the binding only after all four succeed.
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
 * Holds the views of R.layout.alteza_layout_activity_phone_call. Every field is set once, by bind, and is never null.
 */
public final class ActivityPhoneCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FCHeadImageView callHead;

    @NonNull
    public final TextView callName;

    @NonNull
    public final TextView callState;

    @NonNull
    public final TextView callHangUp;

    private ActivityPhoneCallBinding(@NonNull LinearLayout rootView, @NonNull FCHeadImageView callHead, @NonNull TextView callName, @NonNull TextView callState, @NonNull TextView callHangUp) {
        this.rootView = rootView;
        this.callHead = callHead;
        this.callName = callName;
        this.callState = callState;
        this.callHangUp = callHangUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_phone_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneCallBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path below knows which id failed.
        int id;
        missingId: {
            id = R.id.call_head;
            FCHeadImageView callHead = ViewBindings.findChildViewById(rootView, id);
            if (callHead == null) {
                break missingId;
            }

            id = R.id.call_name;
            TextView callName = ViewBindings.findChildViewById(rootView, id);
            if (callName == null) {
                break missingId;
            }

            id = R.id.call_state;
            TextView callState = ViewBindings.findChildViewById(rootView, id);
            if (callState == null) {
                break missingId;
            }

            id = R.id.call_hang_up;
            TextView callHangUp = ViewBindings.findChildViewById(rootView, id);
            if (callHangUp == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ActivityPhoneCallBinding((LinearLayout) rootView, callHead, callName, callState, callHangUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The reported id is the first one missing in lookup order. For example, if call_state and
        // call_hang_up are both absent, only call_state is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
