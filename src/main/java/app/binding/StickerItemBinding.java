/*
 * Binds a layout whose root view is itself the sticker image, so the single FCImageView is exposed
 * both as the root and as the sticker field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteza.app.R;
import com.alteza.pictureservice.view.FCImageView;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final FCImageView rootView;

  @NonNull
  public final FCImageView sticker;

  private StickerItemBinding(@NonNull FCImageView rootView, @NonNull FCImageView sticker) {
    this.rootView = rootView;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public FCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alteza_layout_list_item_chat_content_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what rejects a null root,
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is cast directly. Any root that is not an FCImageView throws
    // ClassCastException.
    FCImageView sticker = (FCImageView) rootView;

    return new StickerItemBinding((FCImageView) rootView, sticker);
  }
}
