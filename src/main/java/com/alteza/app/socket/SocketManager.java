package com.alteza.app.socket;

import java.util.List;

/** The socket connection (written by the socket issue; this is only what the feed needs to build). */
public class SocketManager {
    private static final SocketManager INSTANCE = new SocketManager();

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the online status of these users; the answer comes as AltezaEventOnlineStatusSync. */
    public void queryOnlineStatus(List<Long> uids) {
    }
}
