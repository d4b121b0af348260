/*
 * Holds one chat message's fields with plain getters and setters. Its five string fields are kept
 * non-null: they start as "", the full constructor passes its strings through the setters, and
 * both setters and getters turn null into "". oppizeUser is transient and sits outside the stored
 * columns.
 */
package com.alteza.app.data;

/**
 * A chat message, as the server syncs it and the chat store (table SNAP) keeps it. A draft is a Snap of
 * status STATUS_DRAFT in its box. Type 1 is text; other types carry their content as JSON.
 */
public class Snap {
    public static final int STATUS_DRAFT = -1;

    private long id;
    private long chatbox_id;
    private int type;
    private int status;
    private long ownerId;
    /**
     * Starting at "" means even a Snap made with the empty constructor returns "" rather than
     * null.
     */
    private String owner_name = "";
    private String owner_head = "";
    private int highest_role_type;
    private long create_time;
    private String text_content = "";
    private String json_content = "";

    /** The other user of a header card (never stored). */
    private transient User oppizeUser;

    public Snap() {
    }

    /**
     * Assigns numbers directly, but routes every string through its setter, so a null argument
     * such as a missing owner_head is stored as "".
     */
    public Snap(long id, long chatbox_id, int type, int status, long ownerId, String owner_name, String owner_head,
            int highest_role_type, long create_time, String text_content, String json_content) {
        this.id = id;
        this.chatbox_id = chatbox_id;
        this.type = type;
        this.status = status;
        this.ownerId = ownerId;
        setOwner_name(owner_name);
        setOwner_head(owner_head);
        this.highest_role_type = highest_role_type;
        this.create_time = create_time;
        setText_content(text_content);
        setJson_content(json_content);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChatbox_id() {
        return chatbox_id;
    }

    public void setChatbox_id(long chatbox_id) {
        this.chatbox_id = chatbox_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwner_name() {
        // Checks for null again because the field can be assigned without the setter, for example
        // by reflection. Callers therefore never see null.
        return owner_name == null ? "" : owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name == null ? "" : owner_name;
    }

    public String getOwner_head() {
        return owner_head == null ? "" : owner_head;
    }

    public void setOwner_head(String owner_head) {
        this.owner_head = owner_head == null ? "" : owner_head;
    }

    public int getHighest_role_type() {
        return highest_role_type;
    }

    public void setHighest_role_type(int highest_role_type) {
        this.highest_role_type = highest_role_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getText_content() {
        return text_content == null ? "" : text_content;
    }

    public void setText_content(String text_content) {
        // Type 1 messages keep their text here. Other types keep their payload in json_content,
        // which is guarded against null in the same way.
        this.text_content = text_content == null ? "" : text_content;
    }

    public String getJson_content() {
        return json_content == null ? "" : json_content;
    }

    public void setJson_content(String json_content) {
        this.json_content = json_content == null ? "" : json_content;
    }

    public User getOppizeUser() {
        return oppizeUser;
    }

    public void setOppizeUser(User oppizeUser) {
        this.oppizeUser = oppizeUser;
    }
}
