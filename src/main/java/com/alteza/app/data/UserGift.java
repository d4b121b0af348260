package com.alteza.app.data;

/** A kind of gift a user received, and how many. */
public class UserGift {
    public long gift_id;
    public String icon;
    public int total_count;
}
