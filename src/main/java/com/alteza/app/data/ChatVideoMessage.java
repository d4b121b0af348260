package com.alteza.app.data;

/** A video to send into a chat box: the box and the picked file's path. */
public class ChatVideoMessage {
    public final long chatBoxId;
    public final String path;

    public ChatVideoMessage(long chatBoxId, String path) {
        this.chatBoxId = chatBoxId;
        this.path = path;
    }
}
