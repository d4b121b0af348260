package com.alteza.http.model;

import com.alteza.app.data.User;

/** A login reply's payload: the account's user, its session and its request secret. */
public class CommonLoginData {
    public User user;
    public String session;
    public String secret;

    public User getUser() {
        return user;
    }
}
