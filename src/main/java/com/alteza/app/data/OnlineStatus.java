package com.alteza.app.data;

import com.auvchat.proto.club9.Club9Common;

/** Whether a user is online and whether they are in a call (busy). */
public class OnlineStatus {
    private long uid;
    private boolean online;
    private boolean on_call;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOn_call() {
        return on_call;
    }

    public void setOn_call(boolean on_call) {
        this.on_call = on_call;
    }

    public boolean isBusy() {
        return on_call;
    }

    /** A new status from the server's entry for one user (this object is left as it is). */
    public OnlineStatus convertStatus(Club9Common.UserOnlineTime time) {
        OnlineStatus status = new OnlineStatus();
        status.uid = time.getUid();
        status.online = time.getOnline();
        status.on_call = time.getOnCall();
        return status;
    }
}
