// Stand-in for the OneSignal SDK (not served here): removes a shown notification by its Android id.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;

import com.alteza.base.BaseApplication;

public final class OneSignal {
    private OneSignal() {
    }

    public static void removeNotification(int androidNotificationId) {
        NotificationManager nm = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(androidNotificationId);
        }
    }
}
