/*
 * Provides typed access to a dialog's views: four text views, an image view and a guideline inside
 * a FrameLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves each child by id in order and returns the binding or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Typed handles to the views of alteza_layout_dialog_vip_confirm_view. Every field is non-null once
 * an instance exists, because bind either finds all six children or throws.
 */
public final class VipConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toBuyText;

  private VipConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView descText,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull TextView laterText,
      @NonNull TextView titleText, @NonNull TextView toBuyText) {
    this.rootView = rootView;
    this.descText = descText;
    this.guideline = guideline;
    this.imageView = imageView;
    this.laterText = laterText;
    this.titleText = titleText;
    this.toBuyText = toBuyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, which bind needs; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.alteza_layout_dialog_vip_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and a null result breaks out with id naming that child; for
    // example, a missing later view leaves R.id.later in id, and the message ends in id/later.
    missingId: {
      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.later;
      TextView laterText = ViewBindings.findChildViewById(rootView, id);
      if (laterText == null) {
        break missingId;
      }

      // This id comes from a library R class rather than the app's own R; the lookup works on its
      // integer value, so the layout's title view must carry that same id.
      id = net.aihelp.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_buy;
      TextView toBuyText = ViewBindings.findChildViewById(rootView, id);
      if (toBuyText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six children are found, so a wrong root type
      // surfaces as ClassCastException only at this point.
      return new VipConfirmDialogBinding((FrameLayout) rootView, descText, guideline, imageView,
          laterText, titleText, toBuyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
