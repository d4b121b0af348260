/*
 * Binds the match layout: a LinearLayout root holding an FCHeadImageView and a TextView. inflate
 * creates the views from the layout and delegates to bind, which finds match_head and match_text
 * by id, builds the instance once both are found, and otherwise throws naming the first id it
 * cannot find.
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
 * Holds the views of R.layout.alteza_layout_activity_match. Every field is set once, by bind, and is never null.
 */
public final class ActivityMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FCHeadImageView matchHead;

    @NonNull
    public final TextView matchText;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull FCHeadImageView matchHead, @NonNull TextView matchText) {
        this.rootView = rootView;
        this.matchHead = matchHead;
        this.matchText = matchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the inflated root, which
        // bind needs. Attaching is handled by the next lines.
        View root = inflater.inflate(R.layout.alteza_layout_activity_match, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.match_head;
            FCHeadImageView matchHead = ViewBindings.findChildViewById(rootView, id);
            if (matchHead == null) {
                break missingId;
            }

            id = R.id.match_text;
            TextView matchText = ViewBindings.findChildViewById(rootView, id);
            if (matchText == null) {
                break missingId;
            }

            return new ActivityMatchBinding((LinearLayout) rootView, matchHead, matchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a root with match_head but no match_text leaves id equal to
        // R.id.match_text, and getResourceName turns it into the full resource name used in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
