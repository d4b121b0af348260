/*
 * Gives callers typed, final references to the views of one screen layout instead of repeated id
 * lookups. Either inflate overload inflates the layout resource, attaches it on request and hands
 * the root to bind. bind resolves the ids in a fixed order and calls the private constructor only
 * when every one was found. bind can also be called directly on a tree inflated elsewhere. An
 * instance holds nothing besides these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds typed references to the views of alteza_layout_activity_get_vip. Every field is non-null
 * once an instance exists, because bind throws before it constructs anything if a view is missing.
 */
public final class ActivityGetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btLeftLayout;

  @NonNull
  public final LinearLayout btRightLayout;

  @NonNull
  public final ConstraintLayout funcLayout;

  @NonNull
  public final ConstraintLayout giftPanelUserListLay;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Not looked up: bind sets it to the root itself, so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout altezaGetVip;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final LinearLayout topRightLayout;

  @NonNull
  public final ConstraintLayout vipBtLayout;

  @NonNull
  public final RecyclerView vipLayout;

  @NonNull
  public final ConstraintLayout vipTopLayout;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   */
  private ActivityGetVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView back, @NonNull LinearLayout btLeftLayout,
      @NonNull LinearLayout btRightLayout, @NonNull ConstraintLayout funcLayout,
      @NonNull ConstraintLayout giftPanelUserListLay, @NonNull ConstraintLayout headLayout,
      @NonNull ConstraintLayout altezaGetVip, @NonNull LinearLayout termsLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout topLeftLayout,
      @NonNull LinearLayout topRightLayout, @NonNull ConstraintLayout vipBtLayout,
      @NonNull RecyclerView vipLayout, @NonNull ConstraintLayout vipTopLayout) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.btLeftLayout = btLeftLayout;
    this.btRightLayout = btRightLayout;
    this.funcLayout = funcLayout;
    this.giftPanelUserListLay = giftPanelUserListLay;
    this.headLayout = headLayout;
    this.altezaGetVip = altezaGetVip;
    this.termsLayout = termsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topLeftLayout = topLeftLayout;
    this.topRightLayout = topRightLayout;
    this.vipBtLayout = vipBtLayout;
    this.vipLayout = vipLayout;
    this.vipTopLayout = vipTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returning ConstraintLayout rather than View spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.alteza_layout_activity_get_vip, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root; passing an inner view would hide the views outside it from
   * the lookups, and bind would throw.
   */
  @NonNull
  public static ActivityGetVipBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_left_layout;
      LinearLayout btLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (btLeftLayout == null) {
        break missingId;
      }

      id = R.id.bt_right_layout;
      LinearLayout btRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (btRightLayout == null) {
        break missingId;
      }

      id = R.id.func_layout;
      ConstraintLayout funcLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayout == null) {
        break missingId;
      }

      id = R.id.gift_panel_user_list_lay;
      ConstraintLayout giftPanelUserListLay = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelUserListLay == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Taken directly because findChildViewById searches only descendants and never returns
      // rootView. The cast follows seven lookups, so a root of another type that has those seven
      // views throws ClassCastException here.
      ConstraintLayout altezaGetVip = (ConstraintLayout) rootView;

      id = R.id.terms_layout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // This id comes from net.aihelp.R instead of the app's R; the lookup compares integer ids,
      // so it finds whichever view in the layout carries that value.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_left_layout;
      LinearLayout topLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.top_right_layout;
      LinearLayout topRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRightLayout == null) {
        break missingId;
      }

      id = R.id.vip_bt_layout;
      ConstraintLayout vipBtLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBtLayout == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RecyclerView vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_top_layout;
      ConstraintLayout vipTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTopLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; this second root cast cannot fail,
      // because the one for altezaGetVip already passed.
      return new ActivityGetVipBinding((ConstraintLayout) rootView, agreement, back, btLeftLayout,
          btRightLayout, funcLayout, giftPanelUserListLay, headLayout, altezaGetVip, termsLayout,
          title, toolbar, topLayout, topLeftLayout, topRightLayout, vipBtLayout, vipLayout,
          vipTopLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example one
    // ending in id/back when the back lookup failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
