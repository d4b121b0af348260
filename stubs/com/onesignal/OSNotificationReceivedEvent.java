// Stand-in for the OneSignal SDK v4 (see OneSignal.java): a push handed to the service extension; complete
// with the notification shows it, complete with null drops it.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private boolean completed;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
        if (completed) {
            return;
        }
        completed = true;
        if (notification != null) {
            OneSignal.display(notification);
        }
    }

    @Override
    public String toString() {
        return "OSNotificationReceivedEvent{title=" + notification.getTitle() + "}";
    }
}
