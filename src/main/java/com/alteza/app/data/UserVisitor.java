package com.alteza.app.data;

/** A user who opened the own profile, and when. */
public class UserVisitor {
    public User user;
    public long visit_time;
}
