/*
 * Keeps one chat's snaps in a single list, ordered by ORDER: the header card (type -100) first,
 * then by create time, then by id. Loading, adding and syncing all go through addData, which
 * merges snaps by id, sorts the list again and redraws every row. getItemViewType maps each
 * message type to a view type, and onCreateViewHolder maps that to one of five holders. Each
 * holder reads dataList at its position when bound. Taps and long presses are handed out through
 * the listeners set here and the callbacks of ChatBaseRecylerAdapter.
 */
package com.alteza.app.ui.chat.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alteza.app.base.BaseViewHolder;
import com.alteza.app.data.Snap;
import com.alteza.app.data.UserSysnotify;

import java.util.ArrayList;
import java.util.List;

import app.binding.PhoneCallRatingItemBinding;
import app.binding.StickerItemBinding;
import app.binding.SystemNotifyItemBinding;
import com.alteza.app.R;
import com.alteza.app.base.AltezaActivity;
import com.alteza.app.data.ChatJsonMessage;
import com.alteza.app.ui.AltezaPreviewActivity;
import com.alteza.app.ui.call.AltezaGiftPlayerActivity;
import com.alteza.app.ui.chat.dlg.CommonPopup;
import gift.GiftAnimator;
import me.nereo.multi_image_selector.bean.MISImageBean;
import utils.DensityUtils;
import image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v7.JsonUtils;

/**
 * The messages of a chat screen, oldest first. Mode 0 shows system notices (SystemNotifyItemBinding): the title and
 * text with their links, and the picture when there is one; a tap on the picture is the snap's action.
 */
public class ChatAdapter extends ChatBaseRecylerAdapter {
    /**
     * Used to inflate rows, build the long-press popup and start the preview and gift activities.
     */
    private final Context context;
    /**
     * The list every holder reads by position. addData sorts it again, but setHeaderSnap,
     * updateSnap and removeSnap change it in place.
     */
    private final List<Snap> dataList = new ArrayList<>();
    /**
     * No-op defaults let bind invoke the listeners without null checks; this one gets a tap on a
     * whole system-notice row.
     */
    private Function1<Snap, Unit> onSnapClickListener = snap -> Unit.INSTANCE;
    /**
     * Gets a tap on a system notice's picture.
     */
    private Function1<Snap, Unit> onSnapActionListener = snap -> Unit.INSTANCE;

    public ChatAdapter(Context context, int mode) {
        this.context = context;
    }

    public void setOnSnapClickListener(Function1<Snap, Unit> listener) {
        onSnapClickListener = listener;
    }

    public void setOnSnapActionListener(Function1<Snap, Unit> listener) {
        onSnapActionListener = listener;
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach the rows only after the
     * caller notifies the adapter.
     */
    public List<Snap> getDataList() {
        return dataList;
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    /**
     * This is row 0, which is the header card whenever one is shown, because ORDER puts type -100
     * first.
     */
    public Long getFirstId() {
        return dataList.isEmpty() ? null : dataList.get(0).getId();
    }

    public Long getLastId() {
        return dataList.isEmpty() ? null : dataList.get(dataList.size() - 1).getId();
    }

    /**
     * Clearing first and then reusing addData gives a sorted list and one full redraw.
     */
    public void replaceData(List<Snap> snaps) {
        dataList.clear();
        addData(snaps);
    }

    /** Older or newer snaps alike: merged by id, kept in id order. */
    public void addData(List<Snap> snaps) {
        // A snap whose id is already listed replaces that row; any other snap is appended. If the
        // same id occurs twice in snaps, the later one wins, because the first is appended and
        // then found by indexOf.
        for (Snap snap : snaps) {
            int index = indexOf(snap.getId());
            if (index >= 0) {
                dataList.set(index, snap);
            } else {
                dataList.add(snap);
            }
        }
        // Sorting is needed because appended snaps may be older ones. For example, rows with ids 5
        // and 6 (times 50 and 60) plus a new id 3 (time 30) end up as 3, 5, 6. The full redraw
        // covers positions that moved anywhere in the list.
        dataList.sort(ORDER);
        notifyDataSetChanged();
    }

    /** The header card first, then by time, then by id (a message being sent has a temporary id). */
    private static final java.util.Comparator<Snap> ORDER = (a, b) -> a.getType() == -100 ? -1 : b.getType() == -100 ? 1
            : a.getCreate_time() != b.getCreate_time() ? Long.compare(a.getCreate_time(), b.getCreate_time()) : Long.compare(a.getId(), b.getId());
    /**
     * Called by applyChanges only, and only when the sync added snaps.
     */
    private Function0<Unit> onDataChanged = () -> Unit.INSTANCE;

    public void setOnDataChanged(Function0<Unit> listener) {
        onDataChanged = listener;
    }

    public void setDataList(List<Snap> snaps) {
        // The copy is taken before replaceData clears dataList, so passing getDataList() itself
        // still works.
        replaceData(new ArrayList<>(snaps));
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /** The oldest stored message's id; null when none is shown. */
    public Long getFirstSnapId() {
        // Rows with a non-positive id are skipped; a message still being sent has a negative id,
        // as applyChanges also assumes. For rows with ids -7, 12 and 15 this returns 12, the first
        // by list order.
        for (Snap snap : dataList) {
            if (snap.getId() > 0) return snap.getId();
        }
        return null;
    }

    /** The header card (the other user) on top: show adds or replaces it; otherwise only a shown one is renewed. */
    public void setHeaderSnap(Snap header, boolean show) {
        // removeIf reports whether a header was listed. With show false, a listed header is
        // swapped for the new one and a missing one stays missing. Inserting at 0 matches ORDER,
        // so no sort is needed.
        boolean shown = dataList.removeIf(snap -> snap.getType() == -100);
        if (show || shown) dataList.add(0, header);
        notifyDataSetChanged();
    }

    /** A sent message got its stored id (or failed): its row is redrawn. */
    public void updateSendResult(long realId, int status) {
        // Only a row that already carries realId is redrawn; with no such row, nothing happens.
        int index = indexOf(realId);
        if (index >= 0) notifyItemChanged(index);
    }

    public void removeSnap(long snapId) {
        // Only the removed row is notified, so the rows below it shift with an animation instead
        // of a full redraw.
        int index = indexOf(snapId);
        if (index >= 0) {
            dataList.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** A sync of the box: deleted ids go, added and changed messages are merged in (own messages still being sent give way). */
    public void applyChanges(List<Snap> add, List<Snap> update, java.util.Set<Long> deleteIds, boolean meChanged) {
        // Removes rows whose id is in deleteIds. It also removes negative-id rows that match an
        // added snap by owner and text. For example, a pending row -3 "hi" from user 10 goes when
        // add holds id 88 "hi" from user 10, so the message is not listed twice.
        dataList.removeIf(snap -> deleteIds.contains(snap.getId())
                || snap.getId() < 0 && add.stream().anyMatch(a -> a.getOwnerId() == snap.getOwnerId() && a.getText_content().equals(snap.getText_content())));
        // Updates also pass through addData, so an updated snap that is not listed is appended,
        // unlike with updateSnap.
        List<Snap> changed = new ArrayList<>(add);
        changed.addAll(update);
        addData(changed);
        if (!add.isEmpty()) onDataChanged.invoke();
    }

    /**
     * Goes through addData, so a single new snap is placed by ORDER at the cost of a full redraw.
     */
    public void addSnap(Snap snap) {
        List<Snap> one = new ArrayList<>();
        one.add(snap);
        addData(one);
    }

    public void updateSnap(Snap snap) {
        // The row is replaced where it stands and not sorted again, so a changed create time keeps
        // the old position. An unlisted id is ignored.
        int index = indexOf(snap.getId());
        if (index >= 0) {
            dataList.set(index, snap);
            notifyItemChanged(index);
        }
    }

    /** Transfer progress of the newest snap; a system notice carries none to show. */
    public void updateProgress(int current, int total) {
    }

    public void finishProgress(String notifyUuid) {
    }

    /**
     * A linear scan that returns the first row with this id, or -1.
     */
    private int indexOf(long id) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The item kinds by message type: 0 a system notice, 2 a picture and 3 a video (its cover), 4 a sticker,
     * 6 a gift when its JSON has category 8, 7 a finished call to rate; the rest (1 text, the header card) as text.
     */
    @Override
    public int getItemViewType(int position) {
        // The view type is worked out again on each call, and for type 6 this means parsing the
        // JSON each time.
        Snap snap = dataList.get(position);
        int type = snap.getType();
        if (type == 6) {
            ChatJsonMessage json = JsonUtils.fromJson(snap.getJson_content(), ChatJsonMessage.class);
            // A gift is recognised only by category 8. Unparsable JSON or any other category falls
            // back to 1, the text row.
            return json != null && json.getCategory() == 8 ? 6 : 1;
        }
        // The header keeps -100 as its own view type, but onCreateViewHolder sends it to the
        // default MessageHolder. For example, type 5 becomes 1.
        return type == 0 || type == -100 || (type >= 2 && type <= 4) || type == 7 ? type : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types 2 and 3 share a bare ImageView. Type 4 passes the sticker layout's root, which is
        // itself an ImageView, to the same holder.
        switch (viewType) {
            case 0:
                return new NoticeHolder(SystemNotifyItemBinding.inflate(inflater, parent, false));
            case 2:
            case 3:
                return new ImageHolder(new android.widget.ImageView(context));
            case 4:
                return new ImageHolder(StickerItemBinding.inflate(inflater, parent, false).getRoot());
            case 6:
                return new GiftHolder(new android.widget.TextView(context));
            case 7:
                return new RatingHolder(PhoneCallRatingItemBinding.inflate(inflater, parent, false));
            default:
                // Covers 1 and -100, the only other values getItemViewType returns.
                return new MessageHolder(new android.widget.TextView(context));
        }
    }

    /** A long press offers to delete the message: the chosen snap goes to the room (onSnapSelected). */
    private void bindMenu(View view, Snap snap) {
        // Returning true consumes the long press. The delete entry only hands the snap to
        // onSnapSelected; removing the row is left to removeSnap.
        view.setOnLongClickListener(v -> {
            CommonPopup popup = new CommonPopup(context);
            popup.addItem(context.getString(R.string.alteza_string_delete), () -> {
                onSnapSelected.invoke(snap);
                return Unit.INSTANCE;
            });
            popup.show(v);
            return true;
        });
    }

    private static String url(Snap snap) {
        // Reads the "url" key of the JSON as a map. It is null when the JSON does not parse or has
        // no such key, and any other value is turned into a string.
        java.util.Map<?, ?> content = JsonUtils.fromJson(snap.getJson_content(), java.util.Map.class);
        Object url = content == null ? null : content.get("url");
        return url == null ? null : url.toString();
    }

    /** A picture, a video's cover or a sticker; a tap on a picture or video opens the preview. */
    private class ImageHolder extends BaseViewHolder {
        private final android.widget.ImageView image;

        ImageHolder(android.widget.ImageView image) {
            super(image);
            this.image = image;
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            // The view gets a 120dp square only when it has no layout params yet, so a recycled
            // view keeps the params it already has.
            int size = DensityUtils.dpToPx(context, 120f);
            if (image.getLayoutParams() == null) image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            String url = url(snap);
            ImageLoader.load(url, image, size, size);
            image.setOnClickListener(v -> {
                // Stickers and snaps without a url do not open the preview; the others open it
                // with a one-item list built from the url and the type.
                if (snap.getType() == 4 || url == null) return;
                MISImageBean bean = new MISImageBean();
                bean.v = url;
                bean.y = url;
                bean.x = snap.getType() == 3;
                ArrayList<MISImageBean> beans = new ArrayList<>();
                beans.add(bean);
                AltezaPreviewActivity.launch(context, 0, beans);
            });
            bindMenu(image, snap);
        }
    }

    /** A gift: its name; a tap plays it (its animation, or its icon over the screen). */
    private class GiftHolder extends BaseViewHolder {
        private final android.widget.TextView text;

        GiftHolder(android.widget.TextView text) {
            super(text);
            this.text = text;
            text.setTextColor(0xFFFFD54F);
            text.setPadding(24, 12, 24, 12);
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            // Parsing is repeated here. A row reaches GiftHolder only after getItemViewType parsed
            // the same JSON with category 8, so gift is not null.
            ChatJsonMessage gift = JsonUtils.fromJson(snap.getJson_content(), ChatJsonMessage.class);
            // onNickname lets the room supply a sender's newest name; its default returns
            // owner_name unchanged.
            text.setText(onNickname.invoke(snap.getOwnerId(), snap.getOwner_name()) + ": \uD83C\uDF81 " + gift.getName());
            text.setOnClickListener(v -> {
                // A non-empty animation url opens the player. Otherwise the icon is shown over the
                // screen, but only when context is an AltezaActivity; in any other context the tap
                // does nothing.
                if (gift.getAnimation_url() != null && !gift.getAnimation_url().isEmpty()) {
                    AltezaGiftPlayerActivity.start(context, gift.getAnimation_url());
                } else if (context instanceof AltezaActivity) {
                    new GiftAnimator((AltezaActivity) context).show(gift.getIcon());
                }
            });
            bindMenu(text, snap);
        }
    }

    /** A finished call (JSON {"duration": seconds}): its length, and stars to rate it once. */
    private class RatingHolder extends BaseViewHolder {
        private final PhoneCallRatingItemBinding binding;

        RatingHolder(PhoneCallRatingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            // A missing or non-numeric duration shows as 0, and a number is truncated:
            // {"duration": 95.7} shows 95.
            java.util.Map<?, ?> content = JsonUtils.fromJson(snap.getJson_content(), java.util.Map.class);
            Object duration = content == null ? null : content.get("duration");
            binding.ratingTitle.setText(R.string.alteza_string_chat_call_rating_title);
            binding.ratingDuration.setText(context.getString(R.string.alteza_string_chat_call_duration,
                    duration instanceof Number ? ((Number) duration).intValue() : 0));
            binding.ratingButton.setText(R.string.alteza_string_submit);
            // Submitting disables the stars and the button, so the rating cannot be changed
            // afterwards.
            binding.ratingButton.setOnClickListener(v -> {
                binding.chatPhoneCallRatingBar.setEnabled(false);
                binding.ratingButton.setEnabled(false);
            });
            bindMenu(binding.getRoot(), snap);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder reads its own snap from dataList by position.
        holder.bind(position);
    }

    private class NoticeHolder extends BaseViewHolder {
        private final SystemNotifyItemBinding binding;

        NoticeHolder(SystemNotifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These settings are made once per holder: web addresses in the text become links, and
            // the movement method makes them clickable.
            binding.systemContent.setAutoLinkMask(Linkify.WEB_URLS);
            binding.systemContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            String title = snap.getOwner_name();
            // owner_name is the title. An empty one shows the text alone; otherwise, for example,
            // "Update" and "New version" become two lines.
            binding.systemContent.setText(title.isEmpty() ? snap.getText_content() : title + "\n" + snap.getText_content());
            UserSysnotify notice = JsonUtils.fromJson(snap.getJson_content(), UserSysnotify.class);
            String image = notice == null ? null : notice.getImage_url();
            // The error image is hidden on every bind. The cover is shown only when the notice
            // JSON has a non-empty image url.
            binding.systemImgErrorImage.setVisibility(View.GONE);
            binding.systemCover.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
            ImageLoader.load(image, binding.systemCover, 0, 0);
            // The cover's own listener takes its taps, so they go to onSnapActionListener rather
            // than the row listener.
            binding.systemCover.setOnClickListener(v -> onSnapActionListener.invoke(snap));
            itemView.setOnClickListener(v -> onSnapClickListener.invoke(snap));
        }
    }

    /** A chat message (sender's name and text; a failed one offers a resend on tap) or the header card. */
    private class MessageHolder extends BaseViewHolder {
        private final android.widget.TextView text;

        MessageHolder(android.widget.TextView text) {
            super(text);
            this.text = text;
            text.setTextColor(0xFFFFFFFF);
            text.setPadding(24, 12, 24, 12);
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            // The header card shows the other user's name, or nothing when there is none. A tap
            // goes to onCallClick, and the early return skips the menu and the resend.
            if (snap.getType() == -100) {
                text.setText(snap.getOppizeUser() == null ? "" : snap.getOppizeUser().getDisplayNameOrNickName());
                itemView.setOnClickListener(v -> onCallClick.invoke());
                return;
            }
            // Own messages are aligned to the end, everyone else's to the start.
            boolean mine = snap.getOwnerId() == com.alteza.app.AltezaApplication.getInstance().getUid();
            text.setGravity(mine ? android.view.Gravity.END : android.view.Gravity.START);
            String name = onNickname.invoke(snap.getOwnerId(), snap.getOwner_name());
            // Type 1 shows its text and every other type its raw JSON. Status 2 adds " (!)", and
            // only then does a tap resend, for example "Ann: hi (!)".
            text.setText(name + ": " + (snap.getType() == 1 ? snap.getText_content() : snap.getJson_content())
                    + (snap.getStatus() == 2 ? " (!)" : ""));
            itemView.setOnClickListener(v -> {
                if (snap.getStatus() == 2) onSnapResend.invoke(snap);
            });
            bindMenu(itemView, snap);
        }
    }
}
