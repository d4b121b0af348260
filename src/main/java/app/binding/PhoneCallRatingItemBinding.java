/*
 * Wraps an inflated rating item in typed final fields: a LinearLayout root holding a rating bar,
 * four text views and a tags layout. inflate inflates the item and passes the root to bind. bind
 * resolves the six children by id in declaration order and either builds the binding or throws a
 * NullPointerException naming the first absent id. Instances share no state; each holds only the
 * views of the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.app.base.view.AutoNextLineLinearLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding for alteza_layout_list_item_chat_content_phone_call_rating. bind requires all six
 * children, and the root must be a LinearLayout.
 */
public final class PhoneCallRatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar chatPhoneCallRatingBar;

  @NonNull
  public final TextView ratingButton;

  @NonNull
  public final TextView ratingConsume;

  @NonNull
  public final TextView ratingDuration;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final AutoNextLineLinearLayout tagsLayout;

  /**
   * Only bind calls this, with each argument already confirmed non-null.
   */
  private PhoneCallRatingItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar chatPhoneCallRatingBar, @NonNull TextView ratingButton,
      @NonNull TextView ratingConsume, @NonNull TextView ratingDuration,
      @NonNull TextView ratingTitle, @NonNull AutoNextLineLinearLayout tagsLayout) {
    this.rootView = rootView;
    this.chatPhoneCallRatingBar = chatPhoneCallRatingBar;
    this.ratingButton = ratingButton;
    this.ratingConsume = ratingConsume;
    this.ratingDuration = ratingDuration;
    this.ratingTitle = ratingTitle;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCallRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the item root; attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.alteza_layout_list_item_chat_content_phone_call_rating, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCallRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names exactly the child that was
    // missing, and later children are not searched.
    missingId: {
      id = R.id.chat_phone_call_rating_bar;
      // The rating bar class comes from the materialratingbar library; a view of another class
      // under this id fails with ClassCastException at this assignment.
      MaterialRatingBar chatPhoneCallRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingBar == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_btn;
      TextView ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_consume;
      TextView ratingConsume = ViewBindings.findChildViewById(rootView, id);
      if (ratingConsume == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_duration;
      TextView ratingDuration = ViewBindings.findChildViewById(rootView, id);
      if (ratingDuration == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_tags;
      AutoNextLineLinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six lookups, so a missing child is
      // reported before a wrong root type would be.
      return new PhoneCallRatingItemBinding((LinearLayout) rootView, chatPhoneCallRatingBar,
          ratingButton, ratingConsume, ratingDuration, ratingTitle, tagsLayout);
    }
    // getResourceName turns the int id into its full resource name, so the exception text
    // identifies the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
