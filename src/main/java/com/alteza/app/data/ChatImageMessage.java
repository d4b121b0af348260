package com.alteza.app.data;

import java.util.ArrayList;

/** Pictures to send into a chat box: the box and the picked files' paths. */
public class ChatImageMessage {
    public final long chatBoxId;
    public final ArrayList<String> paths;

    public ChatImageMessage(long chatBoxId, ArrayList<String> paths) {
        this.chatBoxId = chatBoxId;
        this.paths = paths;
    }
}
