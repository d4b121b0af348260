/*
 * Holds typed references to the nine views of a list-item layout under a ConstraintLayout root.
 * inflate inflates the layout without attaching it, attaches it to the parent only on request, and
 * passes the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one that is missing, throwing with that view's resource name. It casts the root only after every
 * lookup succeeds, then builds the immutable binding.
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

public final class VipDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView giveExtra;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final ImageView unitView;

  private VipDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull ConstraintLayout discountLayout,
      @NonNull TextView discountText, @NonNull TextView giveExtra,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView price, @NonNull TextView timeTitle,
      @NonNull TextView timeUnit, @NonNull ImageView unitView) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.giveExtra = giveExtra;
    this.mainLayout = mainLayout;
    this.price = price;
    this.timeTitle = timeTitle;
    this.timeUnit = timeUnit;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the parent only supplies layout params. A true flag below
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.alteza_layout_list_item_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only the final return or a break leaves this block, so the throw below runs only when a
    // lookup has returned null.
    missingId: {
      // Field names do not always match ids: descLayout comes from desc_lay and discountLayout
      // from discount_lay. Renaming in the layout must keep the id used here.
      id = R.id.desc_lay;
      // The lookup returns null when no view under the root has the id. A view of another class
      // throws ClassCastException at this assignment instead of breaking out.
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.discount_lay;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.give_extra;
      TextView giveExtra = ViewBindings.findChildViewById(rootView, id);
      if (giveExtra == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all nine views were found.
      id = R.id.unit_view;
      ImageView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore passes every check first and then fails with ClassCastException.
      return new VipDetailItemBinding((ConstraintLayout) rootView, descLayout, discountLayout,
          discountText, giveExtra, mainLayout, price, timeTitle, timeUnit, unitView);
    }
    // id is the value set just before the break. For example, if desc_lay is present but
    // discount_lay is missing, the second break fires, and the name ends in id/discount_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
