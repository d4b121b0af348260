/*
 * Binds the views of a dialog layout. inflate inflates the layout resource, attaches it on request
 * and hands the root to bind. bind looks up five views by id and passes them with the root to the
 * private constructor. The fields are final and set once, so a binding always refers to the tree
 * it was built from.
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
 * Typed references to the views of alteza_layout_dialog_ads_award. The root must be a FrameLayout,
 * otherwise the cast in bind throws ClassCastException.
 */
public final class DialogAdsAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline;

  /**
   * Named image, but bind finds it under the id imageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView takeItView;

  @NonNull
  public final TextView title;

  private DialogAdsAwardBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView takeItView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.image = image;
    this.takeItView = takeItView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alteza_layout_dialog_ads_award, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsAwardBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    // Each null lookup breaks out of this block with id set to the id that failed, which skips the
    // constructor.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.take_it_view;
      TextView takeItView = ViewBindings.findChildViewById(rootView, id);
      if (takeItView == null) {
        break missingId;
      }

      // The id constant comes from net.aihelp.R; matching is by integer value only.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new DialogAdsAwardBinding((FrameLayout) rootView, desc, guideline, image, takeItView,
          title);
    }
    // The message carries the resource name of the failed id, for example one ending in id/desc
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
