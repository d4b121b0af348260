package com.alteza.app.data;

/** The JSON content of a gift message (category 8); a gift sent on a post names the post. */
public class ChatGiftSnap {
    public static final int GIFT_TYPE_FEED = 1;

    private final int category;
    private final long gift_id;
    private final long uid;
    private final int count;
    private final int min_duration;
    private final int max_duration;
    private final String name;
    private final String icon;
    private final int animation_type;
    private final String animation_url;
    private final int price;
    private final int value;
    private final int gift_type;
    private final long feed_id;

    public ChatGiftSnap(int category, long giftId, long uid, int count, int minDuration, int maxDuration, String name,
            String icon, int animationType, String animationUrl, int price, int value, int giftType, long feedId) {
        this.category = category;
        this.gift_id = giftId;
        this.uid = uid;
        this.count = count;
        this.min_duration = minDuration;
        this.max_duration = maxDuration;
        this.name = name;
        this.icon = icon;
        this.animation_type = animationType;
        this.animation_url = animationUrl;
        this.price = price;
        this.value = value;
        this.gift_type = giftType;
        this.feed_id = feedId;
    }
}
