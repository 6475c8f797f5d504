/*
 * Keeps one exact wake-up alarm per reminder and weekday, and turns each firing into a
 * notification. scheduleAllDays arms or cancels the seven weekday alarms from a reminder's day
 * flags. Each alarm carries the reminder and its weekday in a bundle, and its PendingIntent is
 * keyed by requestCode, so cancelAlarm can rebuild and remove it. When an alarm fires, onReceive
 * re-arms the same weekday seven days ahead, then shows a notification only for an enabled
 * reminder whose flag is set for today. A boot-completed broadcast instead re-arms every stored
 * reminder.
 */
package com.jalvibex.islamic_reminder.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jalvibex.islamic_reminder.activities.IslamicReminderActivity;
import com.jalvibex.islamic_reminder.models.IRWeekDays;
import com.jalvibex.islamic_reminder.models.IslamicReminder;

import java.util.Calendar;
import java.util.List;

import app.remoteconfig.ContextUtils;

import app.constants.EmptyValue;

import reminders.ReminderStorage;
import com.nortetra.ramadan.kozalakug.R;

public class IRReminderAlarmReceiver extends BroadcastReceiver {

    /**
     * Derives a separate request code for each reminder and weekday. The reminder number is
     * multiplied by 10 and a weekday offset from 2231 to 2238 is added, so one number's codes
     * never reach into the next number's block. For example, number 3 on Tuesday gives 30 + 2232 =
     * 2262, and number 4 on Monday gives 40 + 2231 = 2271. A null reminder maps to 2230, which
     * ends in 0 and so can't equal any other code. A day that is not a Calendar weekday gets the
     * 2238 offset.
     */
    private static int requestCode(IslamicReminder islamicReminder, int day) {
        if (islamicReminder == null) {
            return 2230;
        }

        int no = islamicReminder.getNo() * 10;

        if (day == Calendar.MONDAY)
            no += 2231;
        else if (day == Calendar.TUESDAY)
            no += 2232;
        else if (day == Calendar.WEDNESDAY)
            no += 2233;
        else if (day == Calendar.THURSDAY)
            no += 2234;
        else if (day == Calendar.FRIDAY)
            no += 2235;
        else if (day == Calendar.SATURDAY)
            no += 2236;
        else if (day == Calendar.SUNDAY)
            no += 2237;
        else
            no += 2238;

        return no;
    }

    /**
     * Android matches PendingIntents by request code and target, not by extras. Calling this again
     * with the same reminder number and day therefore returns the same alarm slot, which the
     * schedule and cancel methods rely on. FLAG_UPDATE_CURRENT swaps in the latest extras.
     */
    private static PendingIntent buildPendingIntent(Context context, IslamicReminder islamicReminder, int day) {
        Intent intent = new Intent(context, IRReminderAlarmReceiver.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("islamic_reminder_key", islamicReminder);
        bundle.putInt("day_key", day);

        intent.putExtra("bundle_key", bundle);

        // FLAG_IMMUTABLE exists only from API 23, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return PendingIntent.getBroadcast(context, requestCode(islamicReminder, day), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            return PendingIntent.getBroadcast(context, requestCode(islamicReminder, day), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Removes only the alarm for this reminder number and weekday, found by rebuilding its
     * PendingIntent. It does nothing without a context or alarm service.
     */
    public static void cancelAlarm(Context context, IslamicReminder islamicReminder, int day) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }

        PendingIntent pendingIntent = buildPendingIntent(context, islamicReminder, day);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager == null)
            return;

        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleAlarm(Context context, IslamicReminder islamicReminder, int day) {
        if (context == null)
            return;

        if (islamicReminder == null)
            return;

        // Starts from now, then moves to the reminder's hour and minute on the requested weekday
        // within the calendar's current week, with seconds and milliseconds cleared.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, islamicReminder.getHour());
        time.set(Calendar.MINUTE, islamicReminder.getMinute());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        time.set(Calendar.DAY_OF_WEEK, day);

        Calendar current = Calendar.getInstance();

        // If that moment has already passed this week, it is pushed seven days ahead. For example,
        // on Wednesday at 10:00 a Monday 08:00 reminder first resolves to this week's Monday,
        // which is past, so it is armed for next Monday. A Friday reminder stays in this week.
        if (time.getTimeInMillis() - current.getTimeInMillis() < 0) {
            time.add(Calendar.DATE, 7);
        }

        PendingIntent pendingIntent = buildPendingIntent(context, islamicReminder, day);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager == null)
            return;

        // setExactAndAllowWhileIdle exists from API 23 and lets the alarm fire during Doze; older
        // versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time.getTimeInMillis(),
                    pendingIntent
            );
        else
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time.getTimeInMillis(),
                    pendingIntent
            );
    }

    /**
     * Re-arms a weekday alarm one week after this week's slot and is called right after that alarm
     * fires. Unlike scheduleAlarm, it always adds seven days with no check for a past slot, so it
     * assumes this week's slot has already been reached.
     */
    public static void scheduleNextWeek(Context context, IslamicReminder islamicReminder, int day) {
        if (context == null)
            return;

        if (islamicReminder == null)
            return;

        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, islamicReminder.getHour());
        time.set(Calendar.MINUTE, islamicReminder.getMinute());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        time.set(Calendar.DAY_OF_WEEK, day);
        time.add(Calendar.DATE, 7);

        // Drops the alarm that just fired before arming the same PendingIntent slot again.
        cancelAlarm(context, islamicReminder, day);

        PendingIntent pendingIntent = buildPendingIntent(context, islamicReminder, day);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time.getTimeInMillis(),
                    pendingIntent
            );
        else
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time.getTimeInMillis(),
                    pendingIntent
            );
    }

    /**
     * Brings all seven weekday alarms in line with the reminder's flags: a set flag arms that day,
     * and a cleared flag cancels any alarm left from earlier settings. A reminder with no week-day
     * data is skipped, and its existing alarms stay in place.
     */
    public static void scheduleAllDays(Context context, IslamicReminder islamicReminder) {
        if (context == null)
            return;

        if (islamicReminder == null)
            return;

        IRWeekDays weekDays = islamicReminder.getWeekDays();

        if (weekDays == null)
            return;

        if (weekDays.isMonday())
            scheduleAlarm(context, islamicReminder, Calendar.MONDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.MONDAY);

        if (weekDays.isTuesday())
            scheduleAlarm(context, islamicReminder, Calendar.TUESDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.TUESDAY);

        if (weekDays.isWednesday())
            scheduleAlarm(context, islamicReminder, Calendar.WEDNESDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.WEDNESDAY);

        if (weekDays.isThursday())
            scheduleAlarm(context, islamicReminder, Calendar.THURSDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.THURSDAY);

        if (weekDays.isFriday())
            scheduleAlarm(context, islamicReminder, Calendar.FRIDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.FRIDAY);

        if (weekDays.isSaturday())
            scheduleAlarm(context, islamicReminder, Calendar.SATURDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.SATURDAY);

        if (weekDays.isSunday())
            scheduleAlarm(context, islamicReminder, Calendar.SUNDAY);
        else
            cancelAlarm(context, islamicReminder, Calendar.SUNDAY);
    }

    /**
     * Reads the reminder's flag for today's weekday. The switch covers all seven Calendar
     * weekdays, so false means today's flag is clear or the context is missing.
     */
    private boolean isScheduledToday(Context context, IslamicReminder islamicReminder) {
        if (ContextUtils.isContextNull(context)) {
            return false;
        }

        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        boolean reminder = false;

        switch (day) {
            case Calendar.SUNDAY:
                reminder = islamicReminder.getWeekDays().isSunday();
                break;
            case Calendar.MONDAY:
                reminder = islamicReminder.getWeekDays().isMonday();
                break;
            case Calendar.TUESDAY:
                reminder = islamicReminder.getWeekDays().isTuesday();
                break;
            case Calendar.WEDNESDAY:
                reminder = islamicReminder.getWeekDays().isWednesday();
                break;
            case Calendar.THURSDAY:
                reminder = islamicReminder.getWeekDays().isThursday();
                break;
            case Calendar.FRIDAY:
                reminder = islamicReminder.getWeekDays().isFriday();
                break;
            case Calendar.SATURDAY:
                reminder = islamicReminder.getWeekDays().isSaturday();
                break;
        }

        return reminder;
    }

    /**
     * Channel vibration pattern for vibrating reminders: a one-second delay, then one second of
     * vibration.
     */
    private static final long[] vibratePattern = new long[]{
            1000,
            1000
    };

    /**
     * The notification is only built from API 26 on, so on older versions nothing is shown.
     */
    private void showNotification(Context context, IslamicReminder islamicReminder) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EmptyValue.empty();
            // The full-screen intent opens the reminder activity. Its request code is offset by
            // the reminder number, so each reminder has its own PendingIntent.
            Intent intentActivity = new Intent(context, IslamicReminderActivity.class);
            intentActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 9644 + islamicReminder.getNo(), intentActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // A channel's vibration settings can't be changed once the channel exists. Vibrating
            // and silent setups of a reminder therefore use different channel ids, built from a
            // prefix plus the reminder number.
            String channelId = "";
            if (islamicReminder.isVibrate() == false) {
                channelId = "7061" + islamicReminder.getNo();
            } else {

                channelId = "7060" + islamicReminder.getNo();
            }

            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ir_notification_icon)
                    .setContentTitle(islamicReminder.getName())
                    .setContentText(islamicReminder.getMessage())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(pendingIntent, true)
                    .build();

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
            );
            // The channel plays no sound; the default notification ringtone is played separately
            // below.
            channel.setSound(null, null);
            channel.enableLights(false);
            if (islamicReminder.isVibrate()) {
                channel.enableVibration(true);
                channel.setVibrationPattern(vibratePattern);
                Log.i("vibratetag", "true");
            } else {
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{0});
                Log.i("vibratetag", "false");
            }


            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
            if (mNotificationManager != null) {
                // The notification id is offset by the reminder number, so a new firing of the
                // same reminder replaces its earlier notification and leaves other reminders'
                // notifications alone.
                mNotificationManager.notify(9040 + islamicReminder.getNo(), notification);
            }
            // Any failure to look up or play the ringtone is caught and printed, and the posted
            // notification stays in place.
            try {
                Uri notification_uri = RingtoneManager.getActualDefaultRingtoneUri(context,
                        RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(context,
                        notification_uri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        if (intent == null)
            return;

        IslamicReminder islamicReminder = null;
        int day = 0;

        // Alarm broadcasts carry the bundle. A boot broadcast has none, so the reminder stays null
        // and day stays 0. A bundle without a reminder ends handling here.
        Bundle bundle = intent.getBundleExtra("bundle_key");

        if (bundle != null) {
            islamicReminder = bundle.getParcelable("islamic_reminder_key");
            if (islamicReminder == null) {
                return;
            }

            day = bundle.getInt("day_key", 0);
        }

        // Alarms don't survive a reboot, so every stored reminder is re-armed from its weekday
        // flags, and no notification is shown.
        if (
                Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(
                        intent.getAction()
                )
        ) {
            Log.d("EASYAD_MODULE", "BOOT_COMPLETED");
            List<IslamicReminder> reminders = ReminderStorage.loadReminders(context);

            if (reminders == null || reminders.size() == 0) {
                return;
            }

            for (IslamicReminder data : reminders) {
                scheduleAllDays(context, data);
            }

            return;
        }

        // Re-arming comes before the enabled and today checks, so the weekly chain continues even
        // when no notification is shown. It returns at once for a null reminder.
        scheduleNextWeek(context, islamicReminder, day);

        if (islamicReminder == null)
            return;

        if (!islamicReminder.isEnable())
            return;

        if (!isScheduledToday(context, islamicReminder))
            return;

        showNotification(context, islamicReminder);
    }
}
