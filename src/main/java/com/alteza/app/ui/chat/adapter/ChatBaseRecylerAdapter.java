package com.alteza.app.ui.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alteza.app.base.BaseViewHolder;
import com.alteza.app.data.Snap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Base of the chat lists: the callbacks the chat room hands in (a snap selected or to resend, the call button of
 * a card, the newest name/avatar/role of a sender, a position to scroll to) and the list operations it calls.
 */
public abstract class ChatBaseRecylerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected Function1<Snap, Unit> onSnapSelected = snap -> Unit.INSTANCE;
    protected Function0<Unit> onCallClick = () -> Unit.INSTANCE;
    protected Function1<Snap, Unit> onSnapResend = snap -> Unit.INSTANCE;
    protected Function2<Long, String, String> onNickname = (uid, name) -> name;
    protected Function2<Long, String, String> onHeadUrl = (uid, url) -> url;
    protected Function2<Long, Integer, Integer> onRoleType = (uid, role) -> role;
    protected Function1<Integer, Unit> onScrollToPosition = position -> Unit.INSTANCE;

    public void setOnSnapSelected(Function1<Snap, Unit> listener) {
        onSnapSelected = listener;
    }

    public void setOnCallClick(Function0<Unit> listener) {
        onCallClick = listener;
    }

    public void setOnSnapResend(Function1<Snap, Unit> listener) {
        onSnapResend = listener;
    }

    public void setOnNickname(Function2<Long, String, String> resolver) {
        onNickname = resolver;
    }

    public void setOnHeadUrl(Function2<Long, String, String> resolver) {
        onHeadUrl = resolver;
    }

    public void setOnRoleType(Function2<Long, Integer, Integer> resolver) {
        onRoleType = resolver;
    }

    public void setOnScrollToPosition(Function1<Integer, Unit> listener) {
        onScrollToPosition = listener;
    }

    public abstract void addSnap(Snap snap);

    /** Redraws every row (a gift arrived). */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void pause() {
    }

    public void release() {
    }
}
