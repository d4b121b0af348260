package com.alteza.app.data;

/** The extra part of a user's profile, kept as JSON beside the stored own user. */
public class UserExtend {
    private String language;
    private OnlineStatus online_status;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public OnlineStatus getOnline_status() {
        return online_status;
    }

    public void setOnline_status(OnlineStatus online_status) {
        this.online_status = online_status;
    }
}
