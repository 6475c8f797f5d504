/*
 * Arms, re-arms and handles exact wake-up alarms for six daily prayer times and a snooze, then
 * shows the prayer alert when one fires. scheduleAlarm picks today's or tomorrow's stored time
 * from the countdown state. Each alarm is a broadcast back to this receiver whose action is the
 * prayer name and whose request code is fixed per prayer, so cancelAlarm and later scheduling
 * calls rebuild an equal PendingIntent and reach the same alarm. onReceive re-arms all six after
 * boot. For a prayer broadcast it first re-arms that prayer for tomorrow, then, if the weekday,
 * the global reminder and that prayer (or snooze) are all enabled, opens the adhan screen directly
 * or through a full-screen notification. scheduleSnooze posts a separate one-shot alarm under its
 * own request code and action.
 */
package com.jalvibex.prayertimesramadan.receivers;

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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.activities.PTAdhanActivity;
import com.jalvibex.prayertimesramadan.models.Hanafi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import data.CurrentPrayerInfo;
import app.constants.EmptyValue;
import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimeKind;
import app.prayer.PrayerTimesHelper;
import app.remoteconfig.ContextUtils;

/**
 * Holds no instance state: an alarm's identity lives in its PendingIntent and the settings live in
 * PrayerPreferences, so a fresh instance per broadcast is enough.
 */
public class PTReminderAlarmReceiver extends BroadcastReceiver {

    /**
     * Entries alternate off and on durations in milliseconds, starting with off: wait 1000 ms,
     * then vibrate 1000 ms.
     */
    private static final long[] VIBRATE_PATTERN = {1000, 1000};

    /**
     * Removes the pending alarm for one prayer. AlarmManager matches alarms by an equal
     * PendingIntent (same component, action and request code), which buildPendingIntent recreates,
     * so scheduling and cancelling must both go through that method. A snooze alarm has another
     * request code and action and is not touched.
     */
    public static void cancelAlarm(Context context,
                                   PrayerTimeKind.PrayerName prayerName
    ) {

        if (ContextUtils.isContextNull(context)) {
            return;
        }

        PendingIntent pendingIntent =
                buildPendingIntent(context, prayerName);

        AlarmManager alarmMgr = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);

        if (alarmMgr == null) {
            return;
        }

        alarmMgr.cancel(pendingIntent);
    }

    /**
     * Builds the broadcast PendingIntent that identifies one prayer's alarm. FLAG_UPDATE_CURRENT
     * reuses an existing matching PendingIntent instead of creating a second one, so repeated
     * scheduling keeps one alarm per prayer. FLAG_IMMUTABLE is added only from API 23 (M), the
     * level where that flag exists.
     */
    private static PendingIntent buildPendingIntent(Context context,
                                                    PrayerTimeKind.PrayerName prayerName
    ) {

        Intent intent = new Intent(context, PTReminderAlarmReceiver.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The action carries the prayer name, which onReceive hands to rescheduleAlarm and
            // isEnabledForAction; both compare it case-insensitively against the same toString
            // values.
            intent.setAction(prayerName.toString());

            return PendingIntent.getBroadcast(
                    context,
                    requestCodeFor(prayerName),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {

            intent.setAction(prayerName.toString());

            return PendingIntent.getBroadcast(
                    context,
                    requestCodeFor(prayerName),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Gives each prayer its own request code: FACR 1231 through ISHA 1236, 1230 for null and 1237
     * for any other value. The snooze code 1238 lies outside this range, so a snooze never
     * overwrites a prayer's PendingIntent.
     */
    private static int requestCodeFor(PrayerTimeKind.PrayerName prayerName) {

        if (prayerName == null) {
            return 1230;
        }

        if (prayerName == PrayerTimeKind.PrayerName.FACR) {
            return 1231;
        }

        if (prayerName == PrayerTimeKind.PrayerName.SUNRISE) {
            return 1232;
        }

        if (prayerName == PrayerTimeKind.PrayerName.DHUHR) {
            return 1233;
        }

        if (prayerName == PrayerTimeKind.PrayerName.ASR) {
            return 1234;
        }

        if (prayerName == PrayerTimeKind.PrayerName.MAGRIB) {
            return 1235;
        }

        if (prayerName == PrayerTimeKind.PrayerName.ISHA) {
            return 1236;
        }

        return 1237;
    }

    /**
     * From Android 10 (Q) a receiver generally cannot start an activity from the background unless
     * the app may draw overlays, so without that permission the adhan screen is reached through a
     * full-screen notification. Below Q the activity is started directly.
     */
    private void showAlert(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (Settings.canDrawOverlays(context)) {

                launchAdhanActivity(context);

            } else {

                showFullScreenNotification(context);
            }

        } else {

            launchAdhanActivity(context);
        }
    }

    /**
     * Checks the user's switch for the current weekday, as read from the device clock in the
     * default time zone. A null context gives false, which suppresses the alert in onReceive.
     */
    private boolean isEnabledToday(Context context
    ) {

        if (ContextUtils.isContextNull(context)) {
            return false;
        }

        boolean weekdayEnabled;

        Calendar cal = Calendar.getInstance();

        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {

            case Calendar.SUNDAY:
                weekdayEnabled = PrayerPreferences.isSundayEnabled(context);
                break;

            case Calendar.MONDAY:
                weekdayEnabled = PrayerPreferences.isMondayEnabled(context);
                break;


            case Calendar.TUESDAY:
                weekdayEnabled = PrayerPreferences.isTuesdayEnabled(context);
                break;

            case Calendar.WEDNESDAY:
                weekdayEnabled = PrayerPreferences.isWednesdayEnabled(context);
                break;

            case Calendar.THURSDAY:
                weekdayEnabled = PrayerPreferences.isThursdayEnabled(context);
                break;

            case Calendar.FRIDAY:
                weekdayEnabled = PrayerPreferences.isFridayEnabled(context);
                break;

            case Calendar.SATURDAY:
                weekdayEnabled = PrayerPreferences.isSaturdayEnabled(context);
                break;

            // Java's definite-assignment rule needs weekdayEnabled set on every path. DAY_OF_WEEK
            // only yields the seven values above, so this branch is not reached in practice.
            default:
                weekdayEnabled = false;
        }

        return weekdayEnabled;
    }

    /**
     * Maps the broadcast action to that prayer's own enable switch, matching the prayer name in
     * any letter case. SNOOZE_ACTION is always allowed. An empty action, or one that matches no
     * prayer, gives false.
     */
    private boolean isEnabledForAction(Context context,
                                       String action
    ) {

        if (ContextUtils.isContextNull(context)) {
            return false;
        }

        if (TextUtils.isEmpty(action)) {
            return false;
        }

        if ("SNOOZE_ACTION".equalsIgnoreCase(action)) {
            return true;
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.FACR.toString()
        )) {

            return PrayerPreferences.isFajrEnabled(context);
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.SUNRISE.toString()
        )) {

            return PrayerPreferences.isSunriseEnabled(context);
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.DHUHR.toString()
        )) {

            return PrayerPreferences.isDhuhrEnabled(context);
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.ASR.toString()
        )) {

            return PrayerPreferences.isAsrEnabled(context);
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.MAGRIB.toString()
        )) {

            return PrayerPreferences.isMaghribEnabled(context);
        }

        if (action.equalsIgnoreCase(
                PrayerTimeKind.PrayerName.ISHA.toString()
        )) {

            return PrayerPreferences.isIshaEnabled(context);
        }

        return false;
    }

    /**
     * Arms one prayer's alarm at its next occurrence. The date comes from getTodayDate or
     * getTomorrowDate, and the clock time comes from today's or tomorrow's stored Hanafi times.
     * The day is chosen by the countdown's per-prayer "tomorrow" flag and its next-prayer index. A
     * missing countdown, missing times for the chosen day, or a string that does not parse each
     * end the call with no alarm and no error reported. Setting it again replaces the earlier
     * alarm, because AlarmManager drops any alarm whose PendingIntent matches.
     */
    public static void scheduleAlarm(Context context,
                                     PrayerTimeKind.PrayerName prayerName
    ) {

        if (context == null) {
            return;
        }

        Hanafi currentPrayerTimes =
                PrayerPreferences.getTodayTimes(context);

        Hanafi nextPrayerTimes =
                PrayerPreferences.getTomorrowTimes(context);

        CurrentPrayerInfo prayerCountdown =
                PrayerTimesHelper.getPrayerCountdown(context);

        // Without countdown state neither day can be chosen, so nothing is armed.
        if (prayerName == null || prayerCountdown == null) {
            return;
        }

        String triggerDateString = null;

        // Each block follows the same three-way rule. The prayer's "tomorrow" flag wins. Otherwise
        // the prayer stays on today while the next-prayer index is below a threshold (1 via == 0
        // for FACR, then 2, 3, 4, 5, 6 for SUNRISE to ISHA). Otherwise it moves to tomorrow. With
        // an index of 3, DHUHR fails 3 < 3 and goes to tomorrow, while ASR passes 3 < 4 and stays
        // on today.
        if (prayerName == PrayerTimeKind.PrayerName.FACR) {

            if (prayerCountdown.isFajrTomorrow()) {

                // If tomorrow's times are absent the string stays null and the method returns
                // below without arming; the same holds for every branch and day.
                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getFajr();
                }

            } else if (prayerCountdown.getNextPrayerIndex() == 0) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getFajr();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getFajr();
                }
            }

        } else if (prayerName == PrayerTimeKind.PrayerName.SUNRISE) {

            if (prayerCountdown.isSunriseTomorrow()) {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getSunrise();
                }

            } else if (prayerCountdown.getNextPrayerIndex() < 2) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getSunrise();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getSunrise();
                }
            }

        } else if (prayerName == PrayerTimeKind.PrayerName.DHUHR) {

            if (prayerCountdown.isDhuhrTomorrow()) {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getDhuhr();
                }

            } else if (prayerCountdown.getNextPrayerIndex() < 3) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getDhuhr();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getDhuhr();
                }
            }

        } else if (prayerName == PrayerTimeKind.PrayerName.ASR) {

            if (prayerCountdown.isAsrTomorrow()) {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getAsr();
                }

            } else if (prayerCountdown.getNextPrayerIndex() < 4) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getAsr();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getAsr();
                }
            }

        } else if (prayerName == PrayerTimeKind.PrayerName.MAGRIB) {

            if (prayerCountdown.isMaghribTomorrow()) {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getMaghrib();
                }

            } else if (prayerCountdown.getNextPrayerIndex() < 5) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getMaghrib();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getMaghrib();
                }
            }

        } else if (prayerName == PrayerTimeKind.PrayerName.ISHA) {

            if (prayerCountdown.isIshaTomorrow()) {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getIsha();
                }

            } else if (prayerCountdown.getNextPrayerIndex() < 6) {

                if (currentPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTodayDate()
                                    + " " + currentPrayerTimes.getIsha();
                }

            } else {

                if (nextPrayerTimes != null) {

                    triggerDateString =
                            PrayerTimesHelper.getTomorrowDate()
                                    + " " + nextPrayerTimes.getIsha();
                }
            }
        }

        // Null here means the prayer matched no branch or the chosen day's times were missing.
        if (triggerDateString == null) {
            return;
        }

        // The joined string must be a yyyy-MM-dd date, one space, then an HH:mm 24-hour time such
        // as 05:12. It is read as local time in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.getDefault()
        );

        Date triggerDate;

        try {

            // SimpleDateFormat is lenient by default, so an out-of-range field such as 24:30 rolls
            // over to 00:30 the next day instead of failing. Only text it cannot read throws.
            triggerDate = sdf.parse(triggerDateString);

            if (triggerDate == null) {
                return;
            }

        } catch (ParseException e) {
            // A parse failure is swallowed, and the prayer simply stays without an alarm.
            return;
        }

        // triggerCalendar ends up holding exactly triggerDate's instant; its millis are what
        // AlarmManager receives.
        Calendar triggerCalendar = Calendar.getInstance();

        triggerCalendar.setTimeInMillis(
                triggerDate.getTime()
        );

        PendingIntent pendingIntent =
                buildPendingIntent(context, prayerName);

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(
                        Context.ALARM_SERVICE
                );

        if (alarmManager == null) {
            return;
        }

        // RTC_WAKEUP uses wall-clock time and wakes the device. From API 23,
        // setExactAndAllowWhileIdle lets the alarm fire during Doze. Older versions have no Doze
        // and use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );

        } else {

            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );
        }
    }

    /**
     * This always targets tomorrow's times. It is called after an alarm fires, when
     * today's slot for that prayer is treated as passed. An empty or unknown action, or missing
     * tomorrow times, leaves the string null and nothing is scheduled. The FACR default for
     * prayerName is then never used.
     */
    public static void rescheduleAlarm(Context context,
                                       String action
    ) {

        if (context == null) {
            return;
        }

        Hanafi nextPrayerTimes =
                PrayerPreferences.getTomorrowTimes(context);

        String triggerDateString = null;

        PrayerTimeKind.PrayerName prayerName =
                PrayerTimeKind.PrayerName.FACR;

        // Unlike scheduleAlarm, no countdown is consulted; the firing prayer's own time on the
        // next day is used. For example, a DHUHR broadcast arms DHUHR at tomorrow's getDhuhr
        // value.
        if (!TextUtils.isEmpty(action) && nextPrayerTimes != null) {

            if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.FACR.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.FACR;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getFajr();

            } else if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.SUNRISE.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.SUNRISE;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getSunrise();

            } else if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.DHUHR.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.DHUHR;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getDhuhr();

            } else if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.ASR.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.ASR;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getAsr();

            } else if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.MAGRIB.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.MAGRIB;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getMaghrib();

            } else if (action.equalsIgnoreCase(
                    PrayerTimeKind.PrayerName.ISHA.toString()
            )) {

                prayerName =
                        PrayerTimeKind.PrayerName.ISHA;

                triggerDateString =
                        PrayerTimesHelper.getTomorrowDate()
                                + " " + nextPrayerTimes.getIsha();
            }
        }

        if (triggerDateString == null) {
            return;
        }

        // Uses the same format and lenient parsing as scheduleAlarm. A failure returns before
        // cancelAlarm runs, so any existing alarm is left as it was.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.getDefault()
        );

        Date triggerDate;

        try {

            triggerDate = sdf.parse(triggerDateString);

            if (triggerDate == null) {
                return;
            }

        } catch (ParseException e) {
            return;
        }

        Calendar triggerCalendar = Calendar.getInstance();

        triggerCalendar.setTimeInMillis(
                triggerDate.getTime()
        );

        // Cancel any existing alarm for this prayer before setting the new one
        cancelAlarm(context, prayerName);

        // Rebuilt with the same request code and action, so it is the identity the next
        // cancelAlarm or scheduleAlarm for this prayer will match.
        PendingIntent pendingIntent =
                buildPendingIntent(context, prayerName);

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(
                        Context.ALARM_SERVICE
                );

        if (alarmManager == null) {
            return;
        }

        // Same wake-up and Doze handling as in scheduleAlarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );

        } else {

            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );
        }
    }

    /**
     * Arms a one-shot alarm snoozeMinutes from now, with action SNOOZE_ACTION and request code
     * 1238. Calendar.add carries over hours and days, so 10 minutes at 23:55 gives 00:05 on the
     * next day. A second call before it fires replaces the pending snooze because the
     * PendingIntent matches. onReceive does not re-arm a snooze, so each call yields at most one
     * firing.
     */
    public static void scheduleSnooze(Context context) {

        if (context == null) {
            return;
        }

        // Read on every call, so a changed setting applies to the next snooze; a stored 0 turns
        // snooze off.
        int snoozeMinutes = PrayerPreferences.getSnoozeMinutes(context);

        if (snoozeMinutes == 0) {
            return;
        }

        Calendar triggerCalendar = Calendar.getInstance();

        triggerCalendar.add(Calendar.MINUTE, snoozeMinutes);

        Intent intent = new Intent(context, PTReminderAlarmReceiver.class);

        intent.setAction("SNOOZE_ACTION");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                1238,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(
                        Context.ALARM_SERVICE
                );

        if (alarmManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );

        } else {

            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerCalendar.getTimeInMillis(),
                    pendingIntent
            );
        }
    }

    /**
     * Posts a high-priority, call-category notification whose full-screen intent opens
     * PTAdhanActivity. It plays the default notification sound itself because the channel is
     * silent.
     */
    private void showFullScreenNotification(Context context
    ) {

        if (ContextUtils.isContextNull(context)) {
            return;
        }

        // NotificationChannel needs API 26 or later; this check covers that, so nothing happens on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Intent adhanIntent =
                    new Intent(context, PTAdhanActivity.class);

            // Request code 9655 is separate from the alarm codes. FLAG_UPDATE_CURRENT reuses one
            // activity PendingIntent for every alert.
            PendingIntent fullScreenPendingIntent =
                    PendingIntent.getActivity(
                            context,
                            9655,
                            adhanIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );

            // An app cannot change a channel's vibration settings once the channel exists, so each
            // vibration setting gets its own id: 7011 with vibration off, 7010 with it on.
            // Switching ids lets a changed preference take effect.
            String selectedChannelId;

            if (!PrayerPreferences.isVibrationEnabled(context)) {
                selectedChannelId = "7011";
            } else {
                selectedChannelId = "7010";
            }

            EmptyValue.empty();

            // The builder only records the channel id. The id is resolved when notify posts the
            // notification, after the channel has been created below.
            Notification fullScreenNotification =
                    new NotificationCompat.Builder(
                            context,
                            selectedChannelId
                    )
                            .setSmallIcon(R.drawable.ic_logo)
                            .setContentTitle(
                                    context.getString(
                                            R.string.app_name
                                    )
                            )
                            .setContentText(
                                    context.getString(
                                            R.string.its_time_to_pray
                                    )
                            )
                            .setPriority(
                                    NotificationCompat.PRIORITY_HIGH
                            )
                            .setCategory(
                                    NotificationCompat.CATEGORY_CALL
                            )
                            .setFullScreenIntent(
                                    fullScreenPendingIntent,
                                    true
                            )
                            .build();

            NotificationManager notificationManager =
                    (NotificationManager) context
                            .getSystemService(
                                    Context.NOTIFICATION_SERVICE
                            );

            // Creating a channel with an existing id keeps that channel's stored sound, light and
            // vibration settings. The choices below therefore apply only the first time each id is
            // created.
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            selectedChannelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_HIGH
                    );

            // No sound on the channel, so the only sound comes from the Ringtone played after
            // notify.
            notificationChannel.setSound(null, null);

            notificationChannel.enableLights(false);

            if (PrayerPreferences.isVibrationEnabled(context)) {

                notificationChannel.enableVibration(true);

                notificationChannel.setVibrationPattern(
                        VIBRATE_PATTERN
                );

                Log.i("vibratetag", "true");

            } else {

                // Vibration stays enabled, but the pattern holds only a zero initial delay and has
                // no vibrate segment.
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0});
                Log.i("vibratetag", "false");
            }

            // The channel must exist before notify; on Android 8 and later, a notification posted
            // to an unknown channel is not shown.
            if (notificationManager != null) {

                notificationManager.createNotificationChannel(
                        notificationChannel
                );
            }


            if (notificationManager != null) {
                // Fixed id 9010, so a later alert replaces an earlier one still in the shade
                // instead of stacking.
                notificationManager.notify(
                        9010,
                        fullScreenNotification
                );
            }

            // Play the default notification sound
            try {
                // getActualDefaultRingtoneUri or getRingtone can yield null when no default sound
                // is set. The resulting exception is caught and printed, so the notification
                // already posted stays up.
                Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(
                        context, RingtoneManager.TYPE_NOTIFICATION);
                Ringtone ringtone =
                        RingtoneManager.getRingtone(context, alarmUri);
                ringtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the adhan screen straight from the receiver. A receiver's context has no task of its
     * own, so FLAG_ACTIVITY_NEW_TASK is required to start an activity from it.
     */
    private void launchAdhanActivity(Context context) {

        if (ContextUtils.isContextNull(context)) {
            return;
        }

        Intent fullScreenIntent =
                new Intent(context, PTAdhanActivity.class);

        fullScreenIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
        );

        context.startActivity(fullScreenIntent);
    }


    /**
     * Entry point for boot, prayer and snooze broadcasts. It runs on the main thread, so each path
     * here does only brief preference reads, AlarmManager calls and one alert.
     */
    @Override
    public void onReceive(Context context,
                          Intent intent
    ) {

        if (ContextUtils.isContextNull(context)) {
            return;
        }

        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        // An empty action cannot be matched to a prayer or to snooze, so such broadcasts are
        // ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // After a reboot all AlarmManager alarms are gone, so each of the six prayers is rearmed
        // for its next time, today or tomorrow. The method returns here, so no alert is shown for
        // the boot broadcast itself.
        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.FACR
            );

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.SUNRISE
            );

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.DHUHR
            );

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.ASR
            );

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.MAGRIB
            );

            scheduleAlarm(
                    context,
                    PrayerTimeKind.PrayerName.ISHA
            );

            Log.d("EASYAD_MODULE", "BOOT_COMPLETED");
            return;
        }

        // Prayer alarms are one-shot, so each firing re-arms the same prayer for tomorrow before
        // any preference check. That keeps the daily chain going even on days or for prayers where
        // the alert is switched off. Snooze is excluded because it is not repeated, and
        // rescheduleAlarm would match no prayer for it anyway.
        if (!"SNOOZE_ACTION".equalsIgnoreCase(action)) {

            rescheduleAlarm(context, action);
        }

        // All three gates must pass: today's weekday switch, the global reminder switch, and the
        // prayer's own switch (always true for snooze). A snooze firing can therefore still be
        // silenced by the weekday or global switch.
        if (isEnabledToday(context)) {

            if (PrayerPreferences.isReminderEnabled(context)) {

                if (isEnabledForAction(context, action)) {

                    showAlert(context);
                }
            }
        }
    }
}
