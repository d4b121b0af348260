package com.alteza.app.data;

import com.alteza.app.AltezaApplication;
import com.auvchat.proto.club9.Club9Call;

/**
 * One call between two users, as the server reports it. Status: 0..1 ringing, 2..3 accepted, 4 not answered
 * in time, 5 busy, 6 refused, 7 cancelled by the caller, 9 ended (bye_reason: 5 the caller hung up, 6 the
 * callee hung up, 7 out of coins).
 */
public class ChatCall {
    private long id;
    private long chat_id;
    private int media;
    private int status;
    private int bye_reason;
    private long subscriber_id;
    private long caller_id;
    private int source_type;
    private boolean is_induce;
    private User caller;

    public static ChatCall fromProtoObj(Club9Call.ChatCall proto) {
        if (proto == null || proto.getId() == 0) {
            return null;
        }
        ChatCall call = new ChatCall();
        call.id = proto.getId();
        call.chat_id = proto.getChatId();
        call.media = proto.getMedia();
        call.status = proto.getStatus();
        call.bye_reason = proto.getByeReason();
        call.subscriber_id = proto.getSubscriberId();
        call.caller_id = proto.getCallerId();
        call.source_type = proto.getSourceType();
        call.is_induce = proto.getIsInduce();
        if (proto.getCaller() != null) {
            call.caller = new User();
            call.caller.setUid(proto.getCaller().getUid());
            call.caller.setNick_name(proto.getCaller().getNickName());
            call.caller.setAvatar_url(proto.getCaller().getAvatarUrl());
        }
        return call;
    }

    public long getId() {
        return id;
    }

    public long getChat_id() {
        return chat_id;
    }

    public int getMedia() {
        return media;
    }

    public int getStatus() {
        return status;
    }

    public int getBye_reason() {
        return bye_reason;
    }

    public long getSubscriber_id() {
        return subscriber_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public boolean getIs_induce() {
        return is_induce;
    }

    public User getCaller() {
        return caller;
    }

    /** Whether the own user placed the call. */
    public boolean isMeCalling() {
        return caller_id == AltezaApplication.getInstance().getUid();
    }

    public boolean isEnd() {
        return status >= 4;
    }
}
