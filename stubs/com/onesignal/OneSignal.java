// Stand-in for the OneSignal SDK v4 (not served here): no push service is reached. initWithContext takes the
// app's service extension from the manifest meta-data com.onesignal.NotificationServiceExtension; a push the
// device receives (receiveNotification) goes through that extension and, once completed, is shown as an
// Android notification under its androidNotificationId; a tap on it (notificationClicked) reaches the opened
// handler; removeNotification takes it away.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent receivedEvent);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static final String CHANNEL = "onesignal_default";
    private static Context appContext;
    private static OSRemoteNotificationReceivedHandler extension;
    private static OSNotificationOpenedHandler openedHandler;
    private static final Map<Integer, OSNotification> shown = new HashMap<>();

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        extension = null;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString("com.onesignal.NotificationServiceExtension");
            if (name != null) {
                extension = (OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
            }
        } catch (Exception e) {
            onesignalLog(LOG_LEVEL.ERROR, "service extension: " + e);
        }
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void onesignalLog(LOG_LEVEL level, String message) {
        Log.println(level == LOG_LEVEL.ERROR ? Log.ERROR : Log.VERBOSE, "OneSignal", message);
    }

    /** A push reaches the device: the service extension sees it first; it is shown when completed with it. */
    public static void receiveNotification(String title, String body, JSONObject additionalData) {
        OSNotification notification = new OSNotification(title, body, additionalData);
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        if (extension != null) {
            extension.remoteNotificationReceived(appContext, event);
        } else {
            event.complete(notification);
        }
    }

    static synchronized void display(OSNotification notification) {
        if (Build.VERSION.SDK_INT >= 26) {
            appContext.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        shown.put(notification.getAndroidNotificationId(), notification);
        NotificationManagerCompat.from(appContext).notify(notification.getAndroidNotificationId(),
                new NotificationCompat.Builder(appContext, CHANNEL)
                        .setSmallIcon(appContext.getApplicationInfo().icon)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .build());
    }

    /** The user taps the shown notification: it goes away and the opened handler gets it. */
    public static void notificationClicked(int androidNotificationId) {
        OSNotification notification;
        synchronized (OneSignal.class) {
            notification = shown.remove(androidNotificationId);
        }
        if (notification == null) {
            return;
        }
        NotificationManagerCompat.from(appContext).cancel(androidNotificationId);
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        }
    }

    public static synchronized void removeNotification(int id) {
        shown.remove(id);
        NotificationManagerCompat.from(appContext).cancel(id);
    }
}
