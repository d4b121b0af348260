/*
 * Wraps an inflated home screen in a typed holder for a MotionLayout, seven FCHeadImageView heads,
 * a name text, and match and experience-card controls. The inflate overloads create the tree from
 * the layout resource and pass the root to bind. bind finds all eleven children by id in a fixed
 * order, the motion layout first and then head_0 to head_6, before building the holder. A missing
 * child ends binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.pictureservice.view.FCHeadImageView;

/**
 * Holds the views of R.layout.alteza_layout_fragment_home. Every field is set once, by bind, and is never null.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by its own id, as the other views are. The heads are searched from the root, not from
     * inside this layout.
     */
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * head0 to head6 map one to one onto R.id.head_0 to R.id.head_6. All seven share one type, so
     * swapping two constructor arguments would swap heads without any error.
     */
    @NonNull
    public final FCHeadImageView head0;

    @NonNull
    public final FCHeadImageView head1;

    @NonNull
    public final FCHeadImageView head2;

    @NonNull
    public final FCHeadImageView head3;

    @NonNull
    public final FCHeadImageView head4;

    @NonNull
    public final FCHeadImageView head5;

    @NonNull
    public final FCHeadImageView head6;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView matchButton;

    @NonNull
    public final TextView experienceCard;

    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout motionLayout, @NonNull FCHeadImageView head0, @NonNull FCHeadImageView head1, @NonNull FCHeadImageView head2, @NonNull FCHeadImageView head3, @NonNull FCHeadImageView head4, @NonNull FCHeadImageView head5, @NonNull FCHeadImageView head6, @NonNull TextView nameText, @NonNull TextView matchButton, @NonNull TextView experienceCard) {
        this.rootView = rootView;
        this.motionLayout = motionLayout;
        this.head0 = head0;
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
        this.head4 = head4;
        this.head5 = head5;
        this.head6 = head6;
        this.nameText = nameText;
        this.matchButton = matchButton;
        this.experienceCard = experienceCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no container layout params.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind receives the home root; addView then attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so a break leaves it holding the id that was absent.
        // For example, if head_3 is absent, id is R.id.head_3 at the break, and head_4 onward are
        // never searched.
        int id;
        missingId: {
            id = R.id.motion_layout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.head_0;
            // The result is cast to FCHeadImageView on assignment, so a view of another class
            // under this id throws ClassCastException rather than the missing-view exception.
            FCHeadImageView head0 = ViewBindings.findChildViewById(rootView, id);
            if (head0 == null) {
                break missingId;
            }

            id = R.id.head_1;
            FCHeadImageView head1 = ViewBindings.findChildViewById(rootView, id);
            if (head1 == null) {
                break missingId;
            }

            id = R.id.head_2;
            FCHeadImageView head2 = ViewBindings.findChildViewById(rootView, id);
            if (head2 == null) {
                break missingId;
            }

            id = R.id.head_3;
            FCHeadImageView head3 = ViewBindings.findChildViewById(rootView, id);
            if (head3 == null) {
                break missingId;
            }

            id = R.id.head_4;
            FCHeadImageView head4 = ViewBindings.findChildViewById(rootView, id);
            if (head4 == null) {
                break missingId;
            }

            id = R.id.head_5;
            FCHeadImageView head5 = ViewBindings.findChildViewById(rootView, id);
            if (head5 == null) {
                break missingId;
            }

            id = R.id.head_6;
            FCHeadImageView head6 = ViewBindings.findChildViewById(rootView, id);
            if (head6 == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.match_button;
            TextView matchButton = ViewBindings.findChildViewById(rootView, id);
            if (matchButton == null) {
                break missingId;
            }

            id = R.id.experience_card;
            TextView experienceCard = ViewBindings.findChildViewById(rootView, id);
            if (experienceCard == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return views. The cast requires a FrameLayout
            // root.
            return new FragmentHomeBinding((FrameLayout) rootView, motionLayout, head0, head1, head2, head3, head4, head5, head6, nameText, matchButton, experienceCard);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
