/*
 * Carries a message-sync push and splits it by chat box. The JSON payload is parsed into its add,
 * update and delete lists on the first getter call and then cached. Each per-box getter filters
 * one list by chatbox id into a new list.
 */
package com.alteza.app.socket.model;

import com.alteza.app.data.Snap;

import java.util.ArrayList;
import java.util.List;

import v7.JsonUtils;

/** Pushed by the server when messages were added, changed or deleted; json is the push's payload. */
public class SnapSyncDone {
    private final String json;
    private Lists lists;

    /** The payload: {"add": [...], "update": [...], "delete": [...]}. */
    private static class Lists {
        List<Snap> add;
        List<Snap> update;
        List<Snap> delete;
    }

    public SnapSyncDone(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    private Lists lists() {
        if (lists == null) {
            // A null payload, or a parse that yields null, leaves an empty Lists whose null fields
            // the getters treat as empty.
            Lists parsed = json == null ? null : JsonUtils.fromJson(json, Lists.class);
            lists = parsed == null ? new Lists() : parsed;
        }
        return lists;
    }

    /** The messages the push added. */
    public List<Snap> getAllAddList() {
        // Unlike the per-box getters, this returns the parsed list itself when there is one, not a
        // filtered copy.
        return lists().add == null ? new ArrayList<>() : lists().add;
    }

    public List<Snap> getAddList(long chatBoxId) {
        return ofBox(lists().add, chatBoxId);
    }

    public List<Snap> getUpdateList(long chatBoxId) {
        return ofBox(lists().update, chatBoxId);
    }

    public List<Snap> getDeleteList(long chatBoxId) {
        return ofBox(lists().delete, chatBoxId);
    }

    private static List<Snap> ofBox(List<Snap> snaps, long chatBoxId) {
        List<Snap> out = new ArrayList<>();
        if (snaps != null) {
            for (Snap snap : snaps) {
                if (snap.getChatbox_id() == chatBoxId) out.add(snap);
            }
        }
        return out;
    }
}
