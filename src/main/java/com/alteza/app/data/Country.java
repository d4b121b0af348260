package com.alteza.app.data;

/** A user's country: its name and its flag's image. */
public class Country {
    private String name;
    private String icon;

    public Country() {
    }

    public Country(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
