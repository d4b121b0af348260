package com.alteza.app.data;

/** A system notification as the server sends it: a title, a text (links allowed) and an optional picture. */
public class UserSysnotify {
    private long id;
    private String title;
    private String content;
    private String image_url;
    private long create_time;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    /** The notification as a message of the inbox: its text, and the whole notification as JSON content. */
    public Snap toSnap() {
        Snap snap = new Snap();
        snap.setId(id);
        snap.setOwner_name(title);
        snap.setText_content(content);
        snap.setCreate_time(create_time);
        snap.setJson_content(v7.JsonUtils.toJson(this));
        return snap;
    }
}
