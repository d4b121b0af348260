/*
 * onCreate stores the instance in the static field and counts started activities through lifecycle
 * callbacks. The static helpers therefore depend on Application.onCreate having run. Before that,
 * getInstance and getContext return null, and isConnected and colorOf would throw a
 * NullPointerException. isForeground reads the counter, and isConnected asks ConnectivityManager
 * for the active network.
 */
package com.alteza.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * The process-wide Application base: holds the instance, the default preferences store and whether an
 * activity of the app is in the foreground.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; above zero means some
     * activity is started. For example, while one activity opens another, the count reaches 2
     * until the first one stops.
     */
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The colour of a colour resource. */
    public static int colorOf(int colorRes) {
        return ContextCompat.getColor(instance, colorRes);
    }

    public static boolean isForeground() {
        // False before onCreate has set the instance.
        return instance != null && instance.startedActivities > 0;
    }

    public static boolean isAppForeground() {
        return isForeground();
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) { startedActivities++; }
            @Override public void onActivityStopped(Activity activity) { startedActivities--; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public SharedPreferences getDefaultPreferences() {
        // Uses the same file name the platform gives default shared preferences, the package name
        // plus "_preferences", private to the app.
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }
}
