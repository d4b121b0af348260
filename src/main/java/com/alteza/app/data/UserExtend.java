package com.alteza.app.data;

/** The extra part of a user's profile, kept as JSON beside the stored own user. */
public class UserExtend {
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
