package com.alteza.app.data;

/** Today's rewarded ads: the coins one ad gives, how many may still be watched today, and the token a claim sends back. */
public class AdsData {
    private int reward_coins;
    private int remain_times;
    private String token;

    public int getReward_coins() {
        return reward_coins;
    }

    public int getRemain_times() {
        return remain_times;
    }

    public String getToken() {
        return token;
    }
}
