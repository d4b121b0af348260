/*
 * Handles each remote push that OneSignal hands to the app: it logs the event, gives the
 * notification a new random Android id, tells the SDK to go on and display it, then passes it to
 * PushNotificationHandler.
 */
package com.alteza.app.push;

import android.content.Context;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.security.SecureRandom;

import v7.NotificationHelper;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent receivedEvent) {
        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "OSRemoteNotificationReceivedHandler fired! with OSNotificationReceived: " + receivedEvent.toString());
        
        try {
            OSNotification notification = receivedEvent.getNotification();
        
            // Give every notification a random Android id
            SecureRandom random = new SecureRandom();
            // nextInt() covers the whole int range, negative values included, so two notifications
            // can rarely draw the same id.
            NotificationHelper.setProperty(notification, "androidNotificationId", random.nextInt());

            // Tell the OneSignal SDK to continue processing and display the notification.
            receivedEvent.complete(notification);

            // Runs only after complete() returns; if any earlier step throws, the catch below
            // skips this call.
            PushNotificationHandler.Companion.onNotificationReceived(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
