/*
 * Describes a change to one user's chat entry, either a new display name or a follow value.
 * changeType tells a reader which of the two fields was set.
 */
package com.alteza.app.data.event;

/**
 * 聊天显示名称更改
 */
public class AltezaEventChatDisplayNameChanged {
    public static final int CHANGE_TYPE_DISPLAYNAME = 0;
    public static final int CHANGE_TYPE_FOLLOW = 1;

    /**
     * The field that does not match changeType keeps its default, so newDisplayName stays null for
     * a follow change and follow stays 0 for a name change.
     */
    public int changeType;
    public String newDisplayName;
    public int follow;
    public long uid;

    public AltezaEventChatDisplayNameChanged(String newDisplayName, long uid) {
        this.newDisplayName = newDisplayName;
        this.uid = uid;
        changeType = CHANGE_TYPE_DISPLAYNAME;
    }

    public AltezaEventChatDisplayNameChanged(int follow, long uid) {
        this.follow = follow;
        this.uid = uid;
        changeType = CHANGE_TYPE_FOLLOW;
    }

}
