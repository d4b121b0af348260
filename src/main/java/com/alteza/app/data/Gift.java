/*
 * Carries one gift's catalog data (name, icon, price, value, duration bounds and animation) and
 * moves it between Android components as a Parcel. writeToParcel writes the nine fields in a fixed
 * order, and CREATOR rebuilds a Gift through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A gift: its name and icon, its price and value, and the animation it plays. */
public class Gift implements Parcelable {
    private long id;
    private int min_duration;
    private int max_duration;
    private String name;
    private String icon;
    private int animation_type;
    private String animation_url;
    private int price;
    private int value;

    public Gift() {
    }

    /**
     * Sets value to the same number as price, so Gift(5, "Rose", icon, 10) has price 10 and value
     * 10. The durations and animation fields stay 0 or null.
     */
    public Gift(long id, String name, String icon, int price) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.price = price;
        this.value = price;
    }

    /**
     * The reads must follow writeToParcel's order and types exactly. Moving or adding a field on
     * only one side would shift every later read onto the wrong bytes.
     */
    protected Gift(Parcel in) {
        id = in.readLong();
        min_duration = in.readInt();
        max_duration = in.readInt();
        name = in.readString();
        icon = in.readString();
        animation_type = in.readInt();
        animation_url = in.readString();
        price = in.readInt();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(min_duration);
        dest.writeInt(max_duration);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(animation_type);
        dest.writeString(animation_url);
        dest.writeInt(price);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a Parcelable's rebuilding code through a public static field named CREATOR,
     * so it must keep that name.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    public long getId() {
        return id;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public int getMax_duration() {
        return max_duration;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getAnimation_type() {
        return animation_type;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public int getPrice() {
        return price;
    }

    public int getValue() {
        return value;
    }
}
