package com.alteza.app.data;

/** The extra part of a user's profile, kept as JSON beside the stored own user. */
public class UserExtend {
    private String language;
    private OnlineStatus online_status;
    private Profile profile;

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

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /** The profile facts lists show: age and country. */
    public static class Profile {
        public int age;
        public ProfileRegion country_region;
    }
}
