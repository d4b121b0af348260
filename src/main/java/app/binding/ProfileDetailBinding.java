/*
 * Collects the views of a profile detail screen into public final fields. These cover the app bar
 * and toolbar with back, edit and title views, a ViewPager and a ViewPager2, two MagicIndicator
 * strips, text and image views for country, follow, price and other details, and call and chat
 * image views. inflate creates the tree, with or without a parent, and hands its root to bind.
 * bind resolves each child by id in a fixed order, casting the root to ConstraintLayout part way
 * through. It either builds the binding or throws a NullPointerException naming the first id not
 * found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.alteza.app.R;
import com.alteza.app.base.view.OnlineStatusView;
import com.alteza.pictureservice.view.FCHeadImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for alteza_layout_activity_profile_detail: 29 required children plus the root. The root
 * is exposed both through getRoot() and as profileContentLayout.
 */
public final class ProfileDetailBinding implements ViewBinding {
  /**
   * Same object as profileContentLayout; bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView callView;

  @NonNull
  public final ImageView chatTo;

  @NonNull
  public final LinearLayout codeHeightLay;

  @NonNull
  public final LinearLayout countryLay;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final FCHeadImageView countryView;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followView;

  /**
   * headGroup is the older ViewPager class, while viewPager below is ViewPager2; the first takes a
   * PagerAdapter and the second a RecyclerView.Adapter, so code feeding them must use the matching
   * adapter type.
   */
  @NonNull
  public final ViewPager headGroup;

  @NonNull
  public final LinearLayout headLay;

  @NonNull
  public final TextView heightWeightView;

  @NonNull
  public final ConstraintLayout infoLay;

  /**
   * Found under medias_indicator_profile, while typeIndicator uses type_indicator; the two are
   * separate instances and must be set up separately.
   */
  @NonNull
  public final MagicIndicator mediasIndicator;

  @NonNull
  public final TextView minUnit;

  @NonNull
  public final OnlineStatusView onlineView;

  @NonNull
  public final TextView price;

  /**
   * Filled by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout profileContentLayout;

  @NonNull
  public final TextView signatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarEdit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MagicIndicator typeIndicator;

  @NonNull
  public final TextView ucodeView;

  @NonNull
  public final ConstraintLayout videoContent;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root twice, as rootView and profileContentLayout. The 31 parameters are stored in
   * the order bind passes them, so adding a view means changing the fields, this signature and the
   * call in bind together.
   */
  private ProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView callView, @NonNull ImageView chatTo, @NonNull LinearLayout codeHeightLay,
      @NonNull LinearLayout countryLay, @NonNull TextView countryText,
      @NonNull FCHeadImageView countryView, @NonNull TextView followCount,
      @NonNull LinearLayout followLayout, @NonNull ImageView followView,
      @NonNull ViewPager headGroup, @NonNull LinearLayout headLay,
      @NonNull TextView heightWeightView, @NonNull ConstraintLayout infoLay,
      @NonNull MagicIndicator mediasIndicator, @NonNull TextView minUnit,
      @NonNull OnlineStatusView onlineView, @NonNull TextView price,
      @NonNull ConstraintLayout profileContentLayout, @NonNull TextView signatureView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarEdit,
      @NonNull TextView toolbarTitle, @NonNull MagicIndicator typeIndicator,
      @NonNull TextView ucodeView, @NonNull ConstraintLayout videoContent,
      @NonNull ConstraintLayout videoLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.callView = callView;
    this.chatTo = chatTo;
    this.codeHeightLay = codeHeightLay;
    this.countryLay = countryLay;
    this.countryText = countryText;
    this.countryView = countryView;
    this.followCount = followCount;
    this.followLayout = followLayout;
    this.followView = followView;
    this.headGroup = headGroup;
    this.headLay = headLay;
    this.heightWeightView = heightWeightView;
    this.infoLay = infoLay;
    this.mediasIndicator = mediasIndicator;
    this.minUnit = minUnit;
    this.onlineView = onlineView;
    this.price = price;
    this.profileContentLayout = profileContentLayout;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarTitle = toolbarTitle;
    this.typeIndicator = typeIndicator;
    this.ucodeView = ucodeView;
    this.videoContent = videoContent;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.alteza_layout_activity_profile_detail, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up; a null result breaks out of the block with
    // that id and skips all later lookups.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic lookup casts to the assignment's type, so a view of another class under this
      // id throws ClassCastException here rather than the missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_view;
      ImageView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.chat_to;
      ImageView chatTo = ViewBindings.findChildViewById(rootView, id);
      if (chatTo == null) {
        break missingId;
      }

      id = R.id.code_height_lay;
      LinearLayout codeHeightLay = ViewBindings.findChildViewById(rootView, id);
      if (codeHeightLay == null) {
        break missingId;
      }

      id = R.id.country_lay;
      LinearLayout countryLay = ViewBindings.findChildViewById(rootView, id);
      if (countryLay == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_view;
      // The view under country_view must be declared as FCHeadImageView or a subclass, or this
      // assignment fails with ClassCastException.
      FCHeadImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_view;
      ImageView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.head_group;
      ViewPager headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.head_lay;
      LinearLayout headLay = ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      // The id this is found under differs from the field name, so a search of the layout for the
      // field name will not find it; keep the id exactly as written.
      id = R.id.hegiht_weight_view;
      TextView heightWeightView = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightView == null) {
        break missingId;
      }

      id = R.id.info_lay;
      ConstraintLayout infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.medias_indicator_profile;
      MagicIndicator mediasIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediasIndicator == null) {
        break missingId;
      }

      // As with heightWeightView, the field name and the id it is looked up by differ; renaming
      // either side alone makes bind report it missing.
      id = R.id.min_unint;
      TextView minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineStatusView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast here, between price and signature_view. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before the remaining ten lookups run,
      // and a missing later child is then never reported.
      ConstraintLayout profileContentLayout = (ConstraintLayout) rootView;

      id = R.id.signature_view;
      TextView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar, so a framework android.widget.Toolbar in the layout would
      // fail the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      ImageView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.type_indicator;
      MagicIndicator typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      id = R.id.ucode_view;
      TextView ucodeView = ViewBindings.findChildViewById(rootView, id);
      if (ucodeView == null) {
        break missingId;
      }

      id = R.id.video_content;
      ConstraintLayout videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the return below means all 29 children were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // profileContentLayout appears twice in this call, as the root argument and again as its own
      // field.
      return new ProfileDetailBinding(profileContentLayout, appBarLayout, bottomLayout,
          callView, chatTo, codeHeightLay, countryLay, countryText, countryView, followCount,
          followLayout, followView, headGroup, headLay, heightWeightView, infoLay, mediasIndicator,
          minUnit, onlineView, price, profileContentLayout, signatureView, toolbar, toolbarBack,
          toolbarEdit, toolbarTitle, typeIndicator, ucodeView, videoContent, videoLayout, viewPager);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // toolbar leaves R.id.toolbar, and the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
