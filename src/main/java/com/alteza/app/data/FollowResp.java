package com.alteza.app.data;

/** The follow state after a follow or unfollow. */
public class FollowResp {
    public boolean follow;
}
