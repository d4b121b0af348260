package com.alteza.app.data;

/** The latest system notification shown in the chat list: its title, time, unread count and type. */
public class SysNotifyLatestInfo {
    private String title;
    private String showTitle;
    private long update_time;
    private int unread_count;
    private int snap_type;

    public SysNotifyLatestInfo(String title, long updateTime) {
        this.title = title;
        this.update_time = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public int getSnap_type() {
        return snap_type;
    }
}
