/*
 * Holds one Discover region (display name, region code and VIP-only flag) and passes it between
 * Android components as a Parcel. The Parcel constructor, reached through CREATOR, reads the
 * fields in the order writeToParcel writes them.
 */
package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A region of the Discover tab: its name, its code for the user lists, and whether only VIPs may open its users. */
public class RegionVO implements Parcelable {
    private String name;
    private String region_code;
    private boolean vip_only;

    public RegionVO() {
    }

    protected RegionVO(Parcel in) {
        name = in.readString();
        region_code = in.readString();
        // The flag travels as one byte. writeToParcel writes 1 for true and 0 for false, and here
        // any nonzero byte reads back as true.
        vip_only = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getRegion_code() {
        return region_code;
    }

    public boolean isVipOnly() {
        return vip_only;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(region_code);
        dest.writeByte((byte) (vip_only ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RegionVO> CREATOR = new Creator<RegionVO>() {
        @Override
        public RegionVO createFromParcel(Parcel in) {
            return new RegionVO(in);
        }

        @Override
        public RegionVO[] newArray(int size) {
            return new RegionVO[size];
        }
    };
}
