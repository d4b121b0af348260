/*
 * Gives typed access to the ten child views of the inflated layout plus its ConstraintLayout root.
 * A caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an already inflated tree straight to bind. bind looks up each child by resource id in a fixed
 * order. It builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. After that the fields never change, and callers read views directly
 * from them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alteza.app.R;
import com.alteza.pictureservice.view.FCImageView;

/**
 * Binding for alteza_layout_view_operational_ac_first_charge. firstChargeLayout and getRoot()
 * return the same ConstraintLayout object, so either can be used for the root.
 */
public final class FirstChargeViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it from the View it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView countDownText;

  /**
   * The ExoPlayer UI PlayerView; bind casts the view found under media_player_view to this type,
   * so the layout must declare this class or a subclass there.
   */
  @NonNull
  public final PlayerView mediaPlayerView;

  @NonNull
  public final View mediaPlayerViewMask;

  @NonNull
  public final TextView payOptionCoins;

  @NonNull
  public final TextView payOptionDiscount;

  @NonNull
  public final ConstraintLayout payOptionLay;

  @NonNull
  public final TextView payOptionPrice;

  @NonNull
  public final FCImageView textImg;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final ConstraintLayout firstChargeLayout;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked
   * non-null and only stores them.
   */
  private FirstChargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView countDownText,
      @NonNull PlayerView mediaPlayerView, @NonNull View mediaPlayerViewMask,
      @NonNull TextView payOptionCoins, @NonNull TextView payOptionDiscount,
      @NonNull ConstraintLayout payOptionLay, @NonNull TextView payOptionPrice,
      @NonNull FCImageView textImg, @NonNull Guideline v1,
      @NonNull ConstraintLayout firstChargeLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.countDownText = countDownText;
    this.mediaPlayerView = mediaPlayerView;
    this.mediaPlayerViewMask = mediaPlayerViewMask;
    this.payOptionCoins = payOptionCoins;
    this.payOptionDiscount = payOptionDiscount;
    this.payOptionLay = payOptionLay;
    this.payOptionPrice = payOptionPrice;
    this.textImg = textImg;
    this.v1 = v1;
    this.firstChargeLayout = firstChargeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.alteza_layout_view_operational_ac_first_charge, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // passing no parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstChargeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only success path. Any failed lookup breaks out with id still
    // holding the id that failed, and control falls through to the throw below.
    missingId: {
      id = R.id.close;
      // findChildViewById returns whatever type the assignment asks for, so a view of the wrong
      // class under this id throws ClassCastException here instead of the missing-view exception.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.media_player_view;
      PlayerView mediaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerView == null) {
        break missingId;
      }

      id = R.id.media_player_view_mask;
      View mediaPlayerViewMask = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerViewMask == null) {
        break missingId;
      }

      id = R.id.pay_option_coins;
      TextView payOptionCoins = ViewBindings.findChildViewById(rootView, id);
      if (payOptionCoins == null) {
        break missingId;
      }

      id = R.id.pay_option_discount;
      TextView payOptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payOptionDiscount == null) {
        break missingId;
      }

      id = R.id.pay_option_lay;
      ConstraintLayout payOptionLay = ViewBindings.findChildViewById(rootView, id);
      if (payOptionLay == null) {
        break missingId;
      }

      id = R.id.pay_option_price;
      TextView payOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (payOptionPrice == null) {
        break missingId;
      }

      id = R.id.text_img;
      FCImageView textImg = ViewBindings.findChildViewById(rootView, id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.v1;
      Guideline v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the root is
      // not a ConstraintLayout; they are reached only after all ten children are found.
      ConstraintLayout firstChargeLayout = (ConstraintLayout) rootView;

      return new FirstChargeViewBinding((ConstraintLayout) rootView, closeImage, countDownText,
          mediaPlayerView, mediaPlayerViewMask, payOptionCoins, payOptionDiscount, payOptionLay,
          payOptionPrice, textImg, v1, firstChargeLayout);
    }
    // Example: if count_down_text is absent, id still holds R.id.count_down_text, getResourceName
    // gives its package:type/entry name ending in id/count_down_text, and the message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
