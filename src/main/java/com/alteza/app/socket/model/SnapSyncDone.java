package com.alteza.app.socket.model;

import com.alteza.app.data.Snap;

import java.util.List;

/** Messages synced from the socket (written by the socket issue; this is only what the feed needs to build). */
public class SnapSyncDone {
    private List<Snap> allAddList;

    public List<Snap> getAllAddList() {
        return allAddList;
    }
}
