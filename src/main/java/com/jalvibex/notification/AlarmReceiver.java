package com.jalvibex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.session.SessionManager;

import app.notification.Notification;
import app.notification.NotificationScheduler;

/**
 * Shows the saved notification when the alarm fires, unless the session flag is set
 * or notifications are disabled.
 */
public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the session flag is set, the alarm is ignored before anything else is checked.
        if (SessionManager.getInstance() != null && SessionManager.getInstance().enabled) {
            return;
        }
        if (context == null) return;

        NotificationScheduler scheduler = new NotificationScheduler(context);
        if (!scheduler.isEnabled()) return;

        // With no saved notification there is nothing to show.
        Notification data = scheduler.restoreSavedNotification();
        if (data == null) return;

        scheduler.showNotification(data);
    }
}
