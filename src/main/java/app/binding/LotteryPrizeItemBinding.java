/*
 * Binds one lottery prize list item. Five of its views share the free_call ID prefix: two
 * ConstraintLayouts, an ImageView, a TextView and an FCImageView. The other three are a prize
 * FCImageView, a name TextView and an inner ConstraintLayout. inflate creates the item from its
 * layout and hands the root to bind, which resolves eight IDs in sequence and either builds the
 * binding or throws naming the first absent one. Only the three-argument inflate is offered, so
 * callers always pass a parent and an attach flag.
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
import com.alteza.pictureservice.view.FCImageView;

public final class LotteryPrizeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout lotteryPrizeItemFreeCall;

    @NonNull
    public final ImageView lotteryPrizeItemFreeCallContentImg;

    @NonNull
    public final ConstraintLayout lotteryPrizeItemFreeCallContentLay;

    @NonNull
    public final TextView lotteryPrizeItemFreeCallContentText;

    /**
     * This field and lotteryPrizeItemImg are both FCImageView. A plain ImageView at either ID
     * makes bind throw ClassCastException at the assignment.
     */
    @NonNull
    public final FCImageView lotteryPrizeItemFreeCallImg;

    @NonNull
    public final FCImageView lotteryPrizeItemImg;

    @NonNull
    public final TextView lotteryPrizeItemName;

    /**
     * Despite its name, this is a descendant found by ID under rootView, not rootView itself; the
     * two are separate objects.
     */
    @NonNull
    public final ConstraintLayout lotteryPrizeItemRoot;

    private LotteryPrizeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout lotteryPrizeItemFreeCall,
            @NonNull ImageView lotteryPrizeItemFreeCallContentImg,
            @NonNull ConstraintLayout lotteryPrizeItemFreeCallContentLay,
            @NonNull TextView lotteryPrizeItemFreeCallContentText,
            @NonNull FCImageView lotteryPrizeItemFreeCallImg,
            @NonNull FCImageView lotteryPrizeItemImg, @NonNull TextView lotteryPrizeItemName,
            @NonNull ConstraintLayout lotteryPrizeItemRoot) {
        this.rootView = rootView;
        this.lotteryPrizeItemFreeCall = lotteryPrizeItemFreeCall;
        this.lotteryPrizeItemFreeCallContentImg = lotteryPrizeItemFreeCallContentImg;
        this.lotteryPrizeItemFreeCallContentLay = lotteryPrizeItemFreeCallContentLay;
        this.lotteryPrizeItemFreeCallContentText = lotteryPrizeItemFreeCallContentText;
        this.lotteryPrizeItemFreeCallImg = lotteryPrizeItemFreeCallImg;
        this.lotteryPrizeItemImg = lotteryPrizeItemImg;
        this.lotteryPrizeItemName = lotteryPrizeItemName;
        this.lotteryPrizeItemRoot = lotteryPrizeItemRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Because attachToRoot is false, parent is used only for layout parameters during inflation,
     * and the returned view stays the item root. With attachToParent true, parent must be non-null
     * or addView throws.
     */
    @NonNull
    public static LotteryPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_list_item_lottery_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryPrizeItemBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Example: if lottery_prize_item_free_call_content_text is missing, three lookups succeed
        // and the fourth breaks with id set to that ID. The remaining four views are never looked
        // up.
        missingId: {
            id = R.id.lottery_prize_item_free_call;
            // findChildViewById searches only the views below rootView, so an ID placed on the
            // root itself would not be found here.
            ConstraintLayout lotteryPrizeItemFreeCall = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemFreeCall == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_free_call_content_img;
            ImageView lotteryPrizeItemFreeCallContentImg = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemFreeCallContentImg == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_free_call_content_lay;
            ConstraintLayout lotteryPrizeItemFreeCallContentLay = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemFreeCallContentLay == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_free_call_content_text;
            TextView lotteryPrizeItemFreeCallContentText = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemFreeCallContentText == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_free_call_img;
            FCImageView lotteryPrizeItemFreeCallImg = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemFreeCallImg == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_img;
            FCImageView lotteryPrizeItemImg = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemImg == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_name;
            TextView lotteryPrizeItemName = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemName == null) {
                break missingId;
            }

            id = R.id.lottery_prize_item_root;
            ConstraintLayout lotteryPrizeItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPrizeItemRoot == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The cast requires a
            // ConstraintLayout root.
            return new LotteryPrizeItemBinding((ConstraintLayout) rootView,
                    lotteryPrizeItemFreeCall, lotteryPrizeItemFreeCallContentImg,
                    lotteryPrizeItemFreeCallContentLay, lotteryPrizeItemFreeCallContentText,
                    lotteryPrizeItemFreeCallImg, lotteryPrizeItemImg, lotteryPrizeItemName,
                    lotteryPrizeItemRoot);
        }
        // id names the lookup that broke out of the block, and getResourceName expands it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
