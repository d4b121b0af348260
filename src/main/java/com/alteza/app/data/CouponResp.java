package com.alteza.app.data;

/** The own coupons of one type (type 1: chat-call experience cards, each good for one free matched call). */
public class CouponResp {
    private int type;
    private int count;

    public boolean hasChatCallExperienceCard() {
        return type == 1 && count > 0;
    }
}
