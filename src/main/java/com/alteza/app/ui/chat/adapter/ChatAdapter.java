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

import app.binding.SystemNotifyItemBinding;
import image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v7.JsonUtils;

/**
 * The messages of a chat screen, oldest first. Mode 0 shows system notices (SystemNotifyItemBinding): the title and
 * text with their links, and the picture when there is one; a tap on the picture is the snap's action.
 */
public class ChatAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<Snap> dataList = new ArrayList<>();
    private Function1<Snap, Unit> onSnapClickListener = snap -> Unit.INSTANCE;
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

    public List<Snap> getDataList() {
        return dataList;
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    public Long getFirstId() {
        return dataList.isEmpty() ? null : dataList.get(0).getId();
    }

    public Long getLastId() {
        return dataList.isEmpty() ? null : dataList.get(dataList.size() - 1).getId();
    }

    public void replaceData(List<Snap> snaps) {
        dataList.clear();
        addData(snaps);
    }

    /** Older or newer snaps alike: merged by id, kept in id order. */
    public void addData(List<Snap> snaps) {
        for (Snap snap : snaps) {
            int index = indexOf(snap.getId());
            if (index >= 0) {
                dataList.set(index, snap);
            } else {
                dataList.add(snap);
            }
        }
        dataList.sort((a, b) -> Long.compare(a.getId(), b.getId()));
        notifyDataSetChanged();
    }

    public void addSnap(Snap snap) {
        List<Snap> one = new ArrayList<>();
        one.add(snap);
        addData(one);
    }

    public void updateSnap(Snap snap) {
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

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeHolder(SystemNotifyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    private class NoticeHolder extends BaseViewHolder {
        private final SystemNotifyItemBinding binding;

        NoticeHolder(SystemNotifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.systemContent.setAutoLinkMask(Linkify.WEB_URLS);
            binding.systemContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void bind(int position) {
            Snap snap = dataList.get(position);
            String title = snap.getOwner_name();
            binding.systemContent.setText(title.isEmpty() ? snap.getText_content() : title + "\n" + snap.getText_content());
            UserSysnotify notice = JsonUtils.fromJson(snap.getJson_content(), UserSysnotify.class);
            String image = notice == null ? null : notice.getImage_url();
            binding.systemImgErrorImage.setVisibility(View.GONE);
            binding.systemCover.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
            ImageLoader.load(image, binding.systemCover, 0, 0);
            binding.systemCover.setOnClickListener(v -> onSnapActionListener.invoke(snap));
            itemView.setOnClickListener(v -> onSnapClickListener.invoke(snap));
        }
    }
}
