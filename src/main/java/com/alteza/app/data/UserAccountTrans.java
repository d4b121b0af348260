package com.alteza.app.data;

/** One bill record: what it was, the amount (negative when spent), when, and its gift or call details. */
public class UserAccountTrans {
    public long id;
    public String info;
    public double amount;
    public long create_time;
    public Extend extend = new Extend();

    public double getAmount() {
        return amount;
    }

    public static class Extend {
        public String gift_icon;
        /** A call's length in seconds. */
        public long duration;
    }
}
