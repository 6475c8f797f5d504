/*
 * Restarts the repeating notification schedule on any broadcast it receives, but only when a saved
 * notification exists and notifications are enabled.
 */
package com.jalvibex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationScheduler;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;

        NotificationScheduler scheduler = new NotificationScheduler(context);
        if (scheduler.restoreSavedNotification() != null && scheduler.isEnabled()) {
            scheduler.scheduleRepeating();
        }
    }
}
