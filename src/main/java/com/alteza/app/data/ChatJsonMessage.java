package com.alteza.app.data;

/** The JSON content of a message as read back: its category (8 a gift), the gift's name, icon and animation. */
public class ChatJsonMessage {
    private int category;
    private String name;
    private String icon;
    private String animation_url;

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAnimation_url() {
        return animation_url;
    }
}
