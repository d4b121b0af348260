package com.alteza.app.data;

/** One of the user's accounts: type 1 the coin balance, type 3 the reward. */
public class UserAccount {
    private int type;
    private float amount;

    public int getType() {
        return type;
    }

    public float getAmount() {
        return amount;
    }
}
