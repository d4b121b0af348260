package com.alteza.http.model;

/** An image the server stored: its id and where it is served. */
public class HttpImage {
    public long id;
    public String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
