/*
 * Holds a picked place (coordinates and address text) and passes it between Android components as
 * a Parcel, written and read through CREATOR.
 */
package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A place picked to send in a chat (extra "Location"): sent as the content of a type-10 message. */
public class Location implements Parcelable {
    public double latitude;
    public double longitude;
    public String address;

    public Location() {
    }

    /**
     * Reads latitude, longitude and address in the order writeToParcel writes them. Any change to
     * one order must be made to the other.
     */
    protected Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
