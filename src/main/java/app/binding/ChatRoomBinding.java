/*
 * Holds typed references to the views of the chat room layout, so callers get each view without
 * doing their own id lookups. Instances come only from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a view that is already inflated. bind
 * casts the root, then looks up 27 views under it in a fixed order. The first lookup that returns
 * null ends the search, and bind throws with that view's resource name. If every lookup succeeds,
 * the private constructor stores the root and all found views in final fields, and they never
 * change after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auv.fun.emojilibs.EmojiconEditText;
import com.kaisengao.likeview.like.KsgLikeView;
import com.alteza.app.R;
import com.alteza.pictureservice.view.FCHeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatRoomBinding implements ViewBinding {
  /**
   * This is the same object as chatContentLayout, because bind passes the one cast root to both
   * parameters.
   */
  @NonNull
  private final com.alteza.app.ui.chat.AdjustSizeRelativeLayout rootView;

  /**
   * This view is never looked up by id: it is the root itself, so it is present whenever bind
   * succeeds.
   */
  @NonNull
  public final com.alteza.app.ui.chat.AdjustSizeRelativeLayout chatContentLayout;

  @NonNull
  public final LinearLayout chatCallLayout;

  @NonNull
  public final ImageView chatEmojiView;

  @NonNull
  public final KsgLikeView chatFloatHeart;

  @NonNull
  public final LinearLayout chatInputLay;

  @NonNull
  public final FrameLayout chatNoMsg;

  @NonNull
  public final FCHeadImageView chatNoMsgHead;

  @NonNull
  public final TextView chatNoMsgText;

  @NonNull
  public final ConstraintLayout chatTextLay;

  @NonNull
  public final ImageView chatToolGallery;

  @NonNull
  public final ImageView chatToolGift;

  @NonNull
  public final LinearLayout chatToolLay;

  @NonNull
  public final EmojiconEditText editInput;

  /**
   * Typed as plain View, so any view class under editing_cover satisfies the lookup.
   */
  @NonNull
  public final View editingCover;

  @NonNull
  public final ConstraintLayout funcLayout;

  @NonNull
  public final LinearLayout funcLayoutMoreLayout;

  @NonNull
  public final FCHeadImageView mentionHead;

  @NonNull
  public final LinearLayout mentionLayout;

  @NonNull
  public final FCHeadImageView mentionRoleImage;

  @NonNull
  public final TextView mentionRoleName;

  @NonNull
  public final TextView mentionText;

  @NonNull
  public final TextView newMsgNum;

  @NonNull
  public final CardView newMsgNumCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sendMsg;

  @NonNull
  public final TextView tcpConnecting;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so every instance goes through bind, which reaches this call only after each lookup
   * is non-null. The argument order at the call in bind must match this parameter list exactly,
   * because most neighbouring parameters share a type and a swap would still compile.
   */
  private ChatRoomBinding(@NonNull com.alteza.app.ui.chat.AdjustSizeRelativeLayout rootView,
      @NonNull com.alteza.app.ui.chat.AdjustSizeRelativeLayout chatContentLayout,
      @NonNull LinearLayout chatCallLayout, @NonNull ImageView chatEmojiView,
      @NonNull KsgLikeView chatFloatHeart, @NonNull LinearLayout chatInputLay,
      @NonNull FrameLayout chatNoMsg, @NonNull FCHeadImageView chatNoMsgHead,
      @NonNull TextView chatNoMsgText, @NonNull ConstraintLayout chatTextLay,
      @NonNull ImageView chatToolGallery, @NonNull ImageView chatToolGift,
      @NonNull LinearLayout chatToolLay, @NonNull EmojiconEditText editInput,
      @NonNull View editingCover, @NonNull ConstraintLayout funcLayout,
      @NonNull LinearLayout funcLayoutMoreLayout, @NonNull FCHeadImageView mentionHead,
      @NonNull LinearLayout mentionLayout, @NonNull FCHeadImageView mentionRoleImage,
      @NonNull TextView mentionRoleName, @NonNull TextView mentionText,
      @NonNull TextView newMsgNum, @NonNull CardView newMsgNumCard,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView sendMsg, @NonNull TextView tcpConnecting,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.chatContentLayout = chatContentLayout;
    this.chatCallLayout = chatCallLayout;
    this.chatEmojiView = chatEmojiView;
    this.chatFloatHeart = chatFloatHeart;
    this.chatInputLay = chatInputLay;
    this.chatNoMsg = chatNoMsg;
    this.chatNoMsgHead = chatNoMsgHead;
    this.chatNoMsgText = chatNoMsgText;
    this.chatTextLay = chatTextLay;
    this.chatToolGallery = chatToolGallery;
    this.chatToolGift = chatToolGift;
    this.chatToolLay = chatToolLay;
    this.editInput = editInput;
    this.editingCover = editingCover;
    this.funcLayout = funcLayout;
    this.funcLayoutMoreLayout = funcLayoutMoreLayout;
    this.mentionHead = mentionHead;
    this.mentionLayout = mentionLayout;
    this.mentionRoleImage = mentionRoleImage;
    this.mentionRoleName = mentionRoleName;
    this.mentionText = mentionText;
    this.newMsgNum = newMsgNum;
    this.newMsgNumCard = newMsgNumCard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendMsg = sendMsg;
    this.tcpConnecting = tcpConnecting;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public com.alteza.app.ui.chat.AdjustSizeRelativeLayout getRoot() {
    // Returns the root stored at construction, which is the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params for the
    // root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.alteza_layout_fragment_chat_room, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the ids that bind requires.
    return bind(root);
  }

  @NonNull
  public static ChatRoomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block can end in only two ways: the return at its end, or a break out of it. So the code
    // after the block runs only on a failed lookup, with id already assigned.
    missingId: {
      // The cast comes before any lookup and before id is assigned. A root of any other type fails
      // here with ClassCastException rather than with the missing-view message.
      com.alteza.app.ui.chat.AdjustSizeRelativeLayout chatContentLayout = (com.alteza.app.ui.chat.AdjustSizeRelativeLayout) rootView;

      id = R.id.chat_call_layout;
      // The lookup searches the views under rootView and returns null when no view has the id. The
      // result is cast to the variable's type, so a view with the right id but the wrong class
      // throws ClassCastException instead of breaking out.
      LinearLayout chatCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatCallLayout == null) {
        break missingId;
      }

      id = R.id.chat_emoji_view;
      ImageView chatEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiView == null) {
        break missingId;
      }

      id = R.id.chat_float_heart;
      KsgLikeView chatFloatHeart = ViewBindings.findChildViewById(rootView, id);
      if (chatFloatHeart == null) {
        break missingId;
      }

      id = R.id.chat_input_lay;
      LinearLayout chatInputLay = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLay == null) {
        break missingId;
      }

      id = R.id.chat_no_msg;
      FrameLayout chatNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatNoMsg == null) {
        break missingId;
      }

      id = R.id.chat_no_msg_head;
      FCHeadImageView chatNoMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (chatNoMsgHead == null) {
        break missingId;
      }

      id = R.id.chat_no_msg_text;
      TextView chatNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (chatNoMsgText == null) {
        break missingId;
      }

      id = R.id.chat_text_lay;
      ConstraintLayout chatTextLay = ViewBindings.findChildViewById(rootView, id);
      if (chatTextLay == null) {
        break missingId;
      }

      id = R.id.chat_tool_gallery;
      ImageView chatToolGallery = ViewBindings.findChildViewById(rootView, id);
      if (chatToolGallery == null) {
        break missingId;
      }

      id = R.id.chat_tool_gift;
      ImageView chatToolGift = ViewBindings.findChildViewById(rootView, id);
      if (chatToolGift == null) {
        break missingId;
      }

      id = R.id.chat_tool_lay;
      LinearLayout chatToolLay = ViewBindings.findChildViewById(rootView, id);
      if (chatToolLay == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EmojiconEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.editing_cover;
      View editingCover = ViewBindings.findChildViewById(rootView, id);
      if (editingCover == null) {
        break missingId;
      }

      id = R.id.func_layout;
      ConstraintLayout funcLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayout == null) {
        break missingId;
      }

      id = R.id.func_layout_more_layout;
      LinearLayout funcLayoutMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayoutMoreLayout == null) {
        break missingId;
      }

      id = R.id.mention_head;
      FCHeadImageView mentionHead = ViewBindings.findChildViewById(rootView, id);
      if (mentionHead == null) {
        break missingId;
      }

      id = R.id.mention_layout;
      LinearLayout mentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionLayout == null) {
        break missingId;
      }

      id = R.id.mention_role_image;
      FCHeadImageView mentionRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (mentionRoleImage == null) {
        break missingId;
      }

      id = R.id.mention_role_name;
      TextView mentionRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mentionRoleName == null) {
        break missingId;
      }

      id = R.id.mention_text;
      TextView mentionText = ViewBindings.findChildViewById(rootView, id);
      if (mentionText == null) {
        break missingId;
      }

      id = R.id.new_msg_num;
      TextView newMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNum == null) {
        break missingId;
      }

      id = R.id.new_msg_num_card;
      CardView newMsgNumCard = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNumCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_msg;
      ImageView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.tcp_connecting;
      TextView tcpConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tcpConnecting == null) {
        break missingId;
      }

      // This is the last check. If only top_layout is missing, id still holds R.id.top_layout when
      // the break leaves the block.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as chatContentLayout.
      return new ChatRoomBinding((com.alteza.app.ui.chat.AdjustSizeRelativeLayout) rootView,
          chatContentLayout, chatCallLayout, chatEmojiView, chatFloatHeart, chatInputLay, chatNoMsg,
          chatNoMsgHead, chatNoMsgText, chatTextLay, chatToolGallery, chatToolGift, chatToolLay,
          editInput, editingCover, funcLayout, funcLayoutMoreLayout, mentionHead, mentionLayout,
          mentionRoleImage, mentionRoleName, mentionText, newMsgNum, newMsgNumCard, recyclerView,
          refreshLayout, sendMsg, tcpConnecting, topLayout);
    }
    // id holds the value set just before the break that fired. For example, if chat_call_layout is
    // found but chat_emoji_view is not, the second break leaves id as R.id.chat_emoji_view. The
    // resource name then ends in id/chat_emoji_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
