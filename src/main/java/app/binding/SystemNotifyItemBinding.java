/*
 * Gives list item code typed access to a text view, an FCImageView and a plain ImageView under the
 * item's root. inflate builds the item and passes the root to bind. bind looks the children up by
 * id and either returns the binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.pictureservice.view.FCImageView;

/**
 * Binding for alteza_layout_list_item_system_notify: three required children under a RelativeLayout
 * root.
 */
public final class SystemNotifyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView systemContent;

  @NonNull
  public final FCImageView systemCover;

  @NonNull
  public final ImageView systemImgErrorImage;

  private SystemNotifyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView systemContent, @NonNull FCImageView systemCover,
      @NonNull ImageView systemImgErrorImage) {
    this.rootView = rootView;
    this.systemContent = systemContent;
    this.systemCover = systemCover;
    this.systemImgErrorImage = systemImgErrorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given; parent only supplies layout params.
    // Attaching, if asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.alteza_layout_list_item_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after the block can name whichever of the three
    // children was absent first.
    missingId: {
      id = R.id.system_content;
      TextView systemContent = ViewBindings.findChildViewById(rootView, id);
      if (systemContent == null) {
        break missingId;
      }

      id = R.id.system_cover;
      FCImageView systemCover = ViewBindings.findChildViewById(rootView, id);
      if (systemCover == null) {
        break missingId;
      }

      id = R.id.system_img_error_image;
      ImageView systemImgErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (systemImgErrorImage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new SystemNotifyItemBinding((RelativeLayout) rootView, systemContent, systemCover,
          systemImgErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
