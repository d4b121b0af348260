package com.alteza.app.data;

/** A chat message: its type, its sender and its JSON content (the chat issue writes the stored entity). */
public class Snap {
    private int type;
    private long ownerId;
    private String json_content;

    public int getType() {
        return type;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getJson_content() {
        return json_content;
    }
}
