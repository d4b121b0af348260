/*
 * Connects the views of one inflated list-item layout to typed final fields. inflate builds the
 * view tree from R.layout.alteza_layout_list_item_award, can add it to a parent, and passes the
 * root to bind. bind looks up seven child views by ID. It then returns a binding that holds them,
 * or throws an exception that names the first ID it could not find. Callers reach the root
 * afterwards through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

public final class AwardItemBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot. bind casts the passed view to ConstraintLayout, so a
     * layout with any other root class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout awardDescLay;

    @NonNull
    public final TextView awardGiveExtra;

    @NonNull
    public final ImageView awardImage;

    @NonNull
    public final TextView awardName;

    @NonNull
    public final TextView awardPrice;

    /**
     * Despite sharing a class with the root, this is a descendant found by ID under rootView, not
     * rootView itself.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView unitView;

    private AwardItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout awardDescLay,
            @NonNull TextView awardGiveExtra, @NonNull ImageView awardImage,
            @NonNull TextView awardName, @NonNull TextView awardPrice,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView unitView) {
        this.rootView = rootView;
        this.awardDescLay = awardDescLay;
        this.awardGiveExtra = awardGiveExtra;
        this.awardImage = awardImage;
        this.awardName = awardName;
        this.awardPrice = awardPrice;
        this.mainLayout = mainLayout;
        this.unitView = unitView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is called with attachToRoot false, so it returns the new item view rather than
     * parent, and bind must search that item view. parent still supplies layout parameters. When
     * attachToParent is true the view is added by hand, and parent must then be non-null or
     * addView throws NullPointerException.
     */
    @NonNull
    public static AwardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_list_item_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwardItemBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Each break leaves id holding the lookup that failed and skips the return. For example,
        // if award_image is absent, award_desc_lay and award_give_extra are found and the third
        // check breaks with id equal to R.id.award_image. The later four views are never looked
        // up, and the message names award_image.
        missingId: {
            id = R.id.award_desc_lay;
            LinearLayout awardDescLay = ViewBindings.findChildViewById(rootView, id);
            if (awardDescLay == null) {
                break missingId;
            }

            id = R.id.award_give_extra;
            TextView awardGiveExtra = ViewBindings.findChildViewById(rootView, id);
            if (awardGiveExtra == null) {
                break missingId;
            }

            id = R.id.award_image;
            ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
            if (awardImage == null) {
                break missingId;
            }

            id = R.id.award_name;
            TextView awardName = ViewBindings.findChildViewById(rootView, id);
            if (awardName == null) {
                break missingId;
            }

            id = R.id.award_price;
            TextView awardPrice = ViewBindings.findChildViewById(rootView, id);
            if (awardPrice == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.unit_view;
            ImageView unitView = ViewBindings.findChildViewById(rootView, id);
            if (unitView == null) {
                break missingId;
            }

            return new AwardItemBinding((ConstraintLayout) rootView, awardDescLay, awardGiveExtra,
                    awardImage, awardName, awardPrice, mainLayout, unitView);
        }
        // getResourceName turns the integer ID into its full resource name for the message. This
        // local can share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
