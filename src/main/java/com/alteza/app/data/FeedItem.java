package com.alteza.app.data;

import java.util.List;

/** A post of the feed: its author, its text and its media files. */
public class FeedItem {
    private long id;
    private User user;
    private String text;
    private List<FeedMedia> files;

    public FeedItem() {
    }

    public FeedItem(long id, User user, String text, List<FeedMedia> files) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.files = files;
    }

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    public List<FeedMedia> getFiles() {
        return files;
    }
}
