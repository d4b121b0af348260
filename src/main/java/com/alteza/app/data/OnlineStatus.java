package com.alteza.app.data;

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
}
