/*
 * Gives callers typed, final references to the views of one row layout for a system-message list
 * item. The three-argument inflate inflates it without attaching, attaches it on request and
 * passes the root to bind. bind looks up nine views in order and stops at the first absent one.
 * Otherwise it constructs the binding through the private constructor, so every field is set once
 * and stays fixed.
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
import com.alteza.pictureservice.view.FCHeadImageView;

/**
 * Typed references to the nine required views of alteza_layout_list_item_dialogue_system_message.
 * If any of them is missing, bind throws instead of returning a partial binding.
 */
public final class ListItemSystemMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final FCHeadImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineView;

  /**
   * systemNotifyDivider and touchCover are plain Views, so any view class under their ids
   * satisfies the lookup.
   */
  @NonNull
  public final View systemNotifyDivider;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final View touchCover;

  @NonNull
  public final TextView unreadNumber;

  private ListItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLay, @NonNull FCHeadImageView head, @NonNull TextView name,
      @NonNull ImageView onlineView, @NonNull View systemNotifyDivider, @NonNull TextView text,
      @NonNull TextView time, @NonNull View touchCover, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.head = head;
    this.name = name;
    this.onlineView = onlineView;
    this.systemNotifyDivider = systemNotifyDivider;
    this.text = text;
    this.time = time;
    this.touchCover = touchCover;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params derived from the
    // parent without adding the row to it.
    View root = inflater.inflate(R.layout.alteza_layout_list_item_dialogue_system_message, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSystemMessageBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view.
    missingId: {
      id = R.id.content_lay;
      ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.head;
      // The result is cast to FCHeadImageView at assignment, so a view of another class under head
      // throws ClassCastException rather than reaching the missing-view report.
      FCHeadImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_view;
      ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.system_notify_divider;
      View systemNotifyDivider = ViewBindings.findChildViewById(rootView, id);
      if (systemNotifyDivider == null) {
        break missingId;
      }

      // text and time use ids from net.aihelp.R rather than the app's R; the lookup compares only
      // integer values.
      id = net.aihelp.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = net.aihelp.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.touch_cover;
      View touchCover = ViewBindings.findChildViewById(rootView, id);
      if (touchCover == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only type check on the root, and it happens after all
      // nine lookups succeed.
      return new ListItemSystemMessageBinding((ConstraintLayout) rootView, contentLay, head, name,
          onlineView, systemNotifyDivider, text, time, touchCover, unreadNumber);
    }
    // The thrown message ends with the resource name, for example id/content_lay when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
