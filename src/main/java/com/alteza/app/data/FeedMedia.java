package com.alteza.app.data;

/** One picture of a post. */
public class FeedMedia {
    private String url;

    public FeedMedia() {
    }

    public FeedMedia(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
