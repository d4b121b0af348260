package com.alteza.http.model;

import com.alteza.app.data.ChatBox;
import com.alteza.app.data.Snap;

import java.util.List;

/** The own chat boxes and their messages as the server holds them now. */
public class ChatSyncData {
    public List<ChatBox> boxes;
    public List<Snap> snaps;
}
