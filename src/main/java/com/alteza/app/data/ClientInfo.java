package com.alteza.app.data;

import android.os.Build;

import java.util.Locale;

import v7.JsonUtils;

/** What the app tells the server about this device with a login. */
public class ClientInfo {
    /** The app's versionName, set by the application at its start. */
    public String version;
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String os = "android " + Build.VERSION.RELEASE;
    public String lang = Locale.getDefault().getLanguage();

    public String getVersion() {
        return version;
    }

    public String getBrand() {
        return brand;
    }

    public String getLang() {
        return lang;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
