/*
 * Wraps the ads video layout, whose root is a ConstraintLayout, in a holder for two text views and
 * a close image. inflate builds the tree and passes it to bind. bind fetches the three children in
 * a fixed order and stops at the first one that is absent. The holder never changes after it is
 * built, so it can be kept for as long as its root view lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_ads_video. Every field is set once, by bind, and is never null.
 */
public final class AdsVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so a view with this id of an unrelated class would fail the generic cast
     * in bind rather than yield null.
     */
    @NonNull
    public final TextView videoButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView rewardText;

    private AdsVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView videoButton, @NonNull ImageView closeButton, @NonNull TextView rewardText) {
        this.rootView = rootView;
        this.videoButton = videoButton;
        this.closeButton = closeButton;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws; the one-argument overload
        // never takes that path.
        View root = inflater.inflate(R.layout.alteza_layout_activity_ads_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsVideoBinding bind(@NonNull View rootView) {
        int id;
        // A null result exits the labelled block with id left at the failed lookup. For example,
        // if video_button and close_button are found but reward_text is not, id equals
        // R.id.reward_text when the throw below runs.
        missingId: {
            id = R.id.video_button;
            TextView videoButton = ViewBindings.findChildViewById(rootView, id);
            if (videoButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new AdsVideoBinding((ConstraintLayout) rootView, videoButton, closeButton, rewardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
