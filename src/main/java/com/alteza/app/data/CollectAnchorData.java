/*
 * A parcelable pair of a collection's id and name, so it can be put into an Intent or Bundle and
 * rebuilt from it.
 */
package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A speciality collection of users: its id for the list call and its name for the title. */
public class CollectAnchorData implements Parcelable {
    private long id;
    private String name;

    public CollectAnchorData(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the id and then the name, the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected CollectAnchorData(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the object through this static CREATOR field when it reads it from a
     * parcel.
     */
    public static final Creator<CollectAnchorData> CREATOR = new Creator<CollectAnchorData>() {
        @Override
        public CollectAnchorData createFromParcel(Parcel in) {
            return new CollectAnchorData(in);
        }

        @Override
        public CollectAnchorData[] newArray(int size) {
            return new CollectAnchorData[size];
        }
    };
}
