package com.alteza.app.data;

/** A banner: its image, and what a tap opens (type 0 a web page, type 1 a scheme or screen). */
public class BannerDetailData {
    private String image_url;
    private int type;
    private String scheme_url;

    public String getImage_url() {
        return image_url;
    }

    public int getType() {
        return type;
    }

    public String getScheme_url() {
        return scheme_url;
    }
}
