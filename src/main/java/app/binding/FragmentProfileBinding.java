/*
 * Gives callers typed, final references to the views of the profile fragment layout. Only the
 * three-argument inflate exists: it inflates without attaching, attaches by hand when asked and
 * hands the root to bind. bind resolves thirty-one ids in a fixed order, stops at the first one
 * that is absent, and only then builds the instance through the private constructor. The root view
 * itself becomes both rootView and container. Nothing else is stored, and no field changes after
 * construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.base.ui.view.IosSwitchView;
import com.alteza.pictureservice.view.FCHeadImageView;

/**
 * Typed references to the 32 views of alteza_layout_fragment_profile. Thirty-one are found by
 * lookup, and container is the root itself. There is no one-argument inflate, so callers always
 * pass a parent (or null) and attachToParent explicitly.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; container holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final ImageView adsLogo;

  @NonNull
  public final ImageView adsMore;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ConstraintLayout disturbLayout;

  /**
   * A custom switch class; bind obtains it by id but leaves its state and listeners untouched.
   */
  @NonNull
  public final IosSwitchView disturbSwitch;

  @NonNull
  public final ImageView disturbView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView feedbackArrow;

  @NonNull
  public final LinearLayout headMainLayout;

  @NonNull
  public final FCHeadImageView headView;

  @NonNull
  public final NestedScrollView menuLayout;

  @NonNull
  public final ConstraintLayout menuTopLayout;

  @NonNull
  public final TextView name;

  /**
   * Not a separate view: bind sets it to the root, so container and getRoot() always refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final ImageView setttingArrow;

  /**
   * Typed as plain View, so callers get no subclass methods without casting, and bind accepts any
   * view class under top_lay.
   */
  @NonNull
  public final View topLay;

  @NonNull
  public final TextView ucodeView;

  @NonNull
  public final TextView vipExpiredText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final ImageView vipView;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  @NonNull
  public final ImageView whatsappView;

  /**
   * Parameter order matches the field order and the argument order in bind; with 33 parameters,
   * swapping two of the same type, such as two TextViews, would compile and silently mix up the
   * fields.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsDesc,
      @NonNull ConstraintLayout adsLayout, @NonNull ImageView adsLogo, @NonNull ImageView adsMore,
      @NonNull TextView adsTitle, @NonNull TextView balanceCount, @NonNull ImageView balanceIcon,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView balanceText,
      @NonNull ConstraintLayout disturbLayout, @NonNull IosSwitchView disturbSwitch,
      @NonNull ImageView disturbView, @NonNull ImageView editView,
      @NonNull ImageView feedbackArrow, @NonNull LinearLayout headMainLayout,
      @NonNull FCHeadImageView headView, @NonNull NestedScrollView menuLayout,
      @NonNull ConstraintLayout menuTopLayout, @NonNull TextView name,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout settingLayout, @NonNull ImageView settingView,
      @NonNull ImageView setttingArrow, @NonNull View topLay, @NonNull TextView ucodeView,
      @NonNull TextView vipExpiredText, @NonNull ImageView vipIcon,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView vipTitle, @NonNull ImageView vipView,
      @NonNull ConstraintLayout whatsappLayout, @NonNull ImageView whatsappView) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having passed only
    // found views.
    this.rootView = rootView;
    this.adsDesc = adsDesc;
    this.adsLayout = adsLayout;
    this.adsLogo = adsLogo;
    this.adsMore = adsMore;
    this.adsTitle = adsTitle;
    this.balanceCount = balanceCount;
    this.balanceIcon = balanceIcon;
    this.balanceLayout = balanceLayout;
    this.balanceText = balanceText;
    this.disturbLayout = disturbLayout;
    this.disturbSwitch = disturbSwitch;
    this.disturbView = disturbView;
    this.editView = editView;
    this.feedbackArrow = feedbackArrow;
    this.headMainLayout = headMainLayout;
    this.headView = headView;
    this.menuLayout = menuLayout;
    this.menuTopLayout = menuTopLayout;
    this.name = name;
    this.container = container;
    this.settingLayout = settingLayout;
    this.settingView = settingView;
    this.setttingArrow = setttingArrow;
    this.topLay = topLay;
    this.ucodeView = ucodeView;
    this.vipExpiredText = vipExpiredText;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.vipTitle = vipTitle;
    this.vipView = vipView;
    this.whatsappLayout = whatsappLayout;
    this.whatsappView = whatsappView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type saves callers a cast to ConstraintLayout.
    return rootView;
  }

  /**
   * The only inflate overload; a caller without a parent passes null and false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.alteza_layout_fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the result is the same
    // either way.
    return bind(root);
  }

  /**
   * rootView must be the layout's root: lookups search only its descendants, and the root is cast
   * to ConstraintLayout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    // Breaking out of this labeled block leaves id holding the id whose lookup returned null,
    // which the code after the block reports.
    missingId: {
      id = R.id.ads_desc;
      TextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_logo;
      ImageView adsLogo = ViewBindings.findChildViewById(rootView, id);
      if (adsLogo == null) {
        break missingId;
      }

      id = R.id.ads_more;
      ImageView adsMore = ViewBindings.findChildViewById(rootView, id);
      if (adsMore == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.balance_count;
      TextView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.disturb_layout;
      ConstraintLayout disturbLayout = ViewBindings.findChildViewById(rootView, id);
      if (disturbLayout == null) {
        break missingId;
      }

      id = R.id.disturb_switch;
      // The generic result is cast to IosSwitchView at assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      IosSwitchView disturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disturbSwitch == null) {
        break missingId;
      }

      id = R.id.disturb_view;
      ImageView disturbView = ViewBindings.findChildViewById(rootView, id);
      if (disturbView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.feedback_arrow;
      ImageView feedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (feedbackArrow == null) {
        break missingId;
      }

      id = R.id.head_main_layout;
      LinearLayout headMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (headMainLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      // The same kind of cast as for the switch, here to FCHeadImageView.
      FCHeadImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      NestedScrollView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_top_layout;
      ConstraintLayout menuTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById skips the view it is given. The cast follows
      // nineteen lookups, so a root of another type with those views present raises
      // ClassCastException here before the remaining twelve ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ImageView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.settting_arrow;
      ImageView setttingArrow = ViewBindings.findChildViewById(rootView, id);
      if (setttingArrow == null) {
        break missingId;
      }

      id = R.id.top_lay;
      // Declared as View, so this lookup succeeds for any view class carrying this id.
      View topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.ucode_view;
      TextView ucodeView = ViewBindings.findChildViewById(rootView, id);
      if (ucodeView == null) {
        break missingId;
      }

      id = R.id.vip_expired_text;
      TextView vipExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (vipExpiredText == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      ConstraintLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_view;
      ImageView whatsappView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappView == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned views; the second root cast here cannot
      // fail, because the one for container already succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, adsDesc, adsLayout, adsLogo,
          adsMore, adsTitle, balanceCount, balanceIcon, balanceLayout, balanceText, disturbLayout,
          disturbSwitch, disturbView, editView, feedbackArrow, headMainLayout, headView, menuLayout,
          menuTopLayout, name, container, settingLayout, settingView, setttingArrow, topLay,
          ucodeView, vipExpiredText, vipIcon, vipLayout, vipTitle, vipView, whatsappLayout,
          whatsappView);
    }
    // getResourceName converts the failed id to its package:id/entry name, for instance one ending
    // in id/ads_desc when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps the NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
