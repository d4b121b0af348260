package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.app.greendao.ChatBoxDao;
import com.alteza.app.greendao.SnapDao;

import java.util.ArrayList;
import java.util.List;

import dao.DaoManager;

/**
 * A conversation, as the server syncs it and the chat store (table CHAT_BOX) keeps it. Type 0 is a
 * chat with one other user; the list adds rows of its own types (5 system notifications, 100 customer
 * service, 102 reward entry) that are never stored. A weight of -1 hides the box.
 */
public class ChatBox implements Parcelable {
    private long id;
    private int type;
    private long weight;
    private long update_time;
    private int unread_count;
    private String additional_info;
    /** The members, the own user among them. */
    private List<User> users = new ArrayList<>();

    /** The newest message and the draft, read by setLastInfoData for the list row. */
    private transient Snap lastSnap;
    private transient Snap draft;

    public ChatBox() {
    }

    public ChatBox(long id, int type, long weight, long update_time, int unread_count, String additional_info, List<User> users) {
        this.id = id;
        this.type = type;
        this.weight = weight;
        this.update_time = update_time;
        this.unread_count = unread_count;
        this.additional_info = additional_info;
        this.users = users == null ? new ArrayList<>() : users;
    }

    /** The member who is not uid: the other side of a single chat. */
    public User getSingleUser(long uid) {
        for (User user : users) {
            if (user.getUid() != uid) {
                return user;
            }
        }
        return null;
    }

    /** The newest stored message of this box (drafts aside), or null. */
    public Snap loadLastSnapData() {
        List<Snap> snaps = DaoManager.getInstance().getDaoSession().getSnapDao().queryBuilder()
                .where(SnapDao.Properties.Chatbox_id.eq(id), SnapDao.Properties.Status.notEq(Snap.STATUS_DRAFT))
                .orderDesc(SnapDao.Properties.Create_time, SnapDao.Properties.Id)
                .limit(1).build().list();
        return snaps.isEmpty() ? null : snaps.get(0);
    }

    /** Reads the newest message and the draft that the list row shows. */
    public void setLastInfoData() {
        lastSnap = loadLastSnapData();
        List<Snap> drafts = DaoManager.getInstance().getDaoSession().getSnapDao().queryBuilder()
                .where(SnapDao.Properties.Chatbox_id.eq(id), SnapDao.Properties.Status.eq(Snap.STATUS_DRAFT))
                .limit(1).build().list();
        draft = drafts.isEmpty() ? null : drafts.get(0);
    }

    /** The list shows a box once it holds a message or a draft (after setLastInfoData). */
    public boolean showChatBox() {
        return lastSnap != null || draft != null;
    }

    public Snap getLastSnap() {
        return lastSnap;
    }

    public Snap getDraft() {
        return draft;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users == null ? new ArrayList<>() : users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeLong(weight);
        dest.writeLong(update_time);
        dest.writeInt(unread_count);
        dest.writeString(additional_info);
        dest.writeString(v7.JsonUtils.toJson(users));
    }

    public static final Creator<ChatBox> CREATOR = new Creator<ChatBox>() {
        @Override
        public ChatBox createFromParcel(Parcel in) {
            return new ChatBox(in.readLong(), in.readInt(), in.readLong(), in.readLong(), in.readInt(), in.readString(),
                    ChatBoxDao.usersFromJson(in.readString()));
        }

        @Override
        public ChatBox[] newArray(int size) {
            return new ChatBox[size];
        }
    };
}
