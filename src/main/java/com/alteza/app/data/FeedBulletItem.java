package com.alteza.app.data;

/** A gift sent on the feed, shown as a bullet: who sent which gift to whom. */
public class FeedBulletItem {
    private User from;
    private User to;
    private Gift gift;

    public FeedBulletItem() {
    }

    public FeedBulletItem(User from, User to, Gift gift) {
        this.from = from;
        this.to = to;
        this.gift = gift;
    }

    public User getFrom() {
        return from;
    }

    public User getTo() {
        return to;
    }

    public Gift getGift() {
        return gift;
    }
}
