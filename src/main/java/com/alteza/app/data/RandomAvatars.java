package com.alteza.app.data;

import java.util.List;

/** Some users' names and heads, for the match page's ring. */
public class RandomAvatars {
    private List<Avatar> users;

    public List<Avatar> getUsers() {
        return users;
    }

    public static class Avatar {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
