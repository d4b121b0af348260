package com.alteza.app.socket.model;

import com.alteza.app.data.Snap;

import java.util.ArrayList;
import java.util.List;

/** Pushed by the server when messages were added, changed or deleted; json is the push's payload. */
public class SnapSyncDone {
    private final String json;
    private List<Snap> allAddList = new ArrayList<>();

    public SnapSyncDone(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    /** The messages the push added. */
    public List<Snap> getAllAddList() {
        return allAddList;
    }
}
