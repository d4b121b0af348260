package com.alteza.app.data;

/** A country or region a user may live in: its flag, name, code and index letter. */
public class ProfileRegion {
    public long id;
    public String letter;
    public String name;
    public String icon;
    public String code;
    public boolean popular;
}
