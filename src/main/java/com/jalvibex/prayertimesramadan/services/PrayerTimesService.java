/*
 * Keeps a foreground notification that shows the day's prayer times and highlights the current
 * prayer, and redraws it on a timer that re-posts itself. onCreate creates a Handler on the main
 * looper, draws the notification through updateNotification and arms refreshTask. Each run of
 * refreshTask checks for midnight or a date change, redraws the notification, then posts itself
 * again 55 seconds later. Prayer times come from PrayerPreferences and the current-prayer state
 * comes from PrayerTimesHelper, which is also asked to force a refresh when the date changes.
 * Start and stop intents, whose action names depend on whether the build is debuggable, either
 * redraw the notification or shut the service down, and onDestroy cancels the pending run.
 */
package com.jalvibex.prayertimesramadan.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity;
import com.jalvibex.prayertimesramadan.models.Hanafi;

import java.util.Calendar;

import app.constants.EmptyValue;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;

import data.CurrentPrayerInfo;

import app.remoteconfig.ContextUtils;

public class PrayerTimesService extends Service {
    /**
     * Handed to every client in onBind. LocalBinder declares no members, so a bound client gets a
     * plain Binder with no service-specific methods.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Created in onCreate on the main looper, so refreshTask and every redraw it triggers run on
     * the main thread. Until then it is null, and scheduleRefresh and cancelRefresh do nothing.
     */
    private Handler handler;
    // day of year seen by the last checkMidnight call, so a date change is noticed after sleep
    private int lastCheckedDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    /**
     * One refresh cycle. checkMidnight runs first, so any forceRefresh request is made before
     * updateNotification reads prayer data in the same run. scheduleRefresh runs last, so the next
     * cycle is queued only after this one's work is done. Because the task re-posts itself,
     * removing the last call would end the cycle after a single run.
     */
    Runnable refreshTask = () -> {
        checkMidnight();// gece yarısında yeniler

        updateNotification();// data ve notification günceller

        scheduleRefresh();// self scheduler ı tekrardan kurar
    };

    // forces a refresh of the prayer data when the clock shows 00:00
    private void checkMidnight() {
        // Hour, minute and day are all read from this one Calendar snapshot, so they describe the
        // same instant even if the clock ticks over while the method runs.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // Only the day of year is compared, and the year rollover still counts as a change: Dec 31
        // gives 365 or 366 and Jan 1 gives 1, so dayChanged is true. lastCheckedDay is updated at
        // once, so each date change takes the dayChanged branch on only one run.
        boolean dayChanged = day != lastCheckedDay;
        lastCheckedDay = day;

        Log.d("EASYAD_MODULE", "hour=" + hour + ", minute=" + min);

        // This matches during the minute 00:00 of the device's local time, or on the first run
        // after the local date has changed since the previous check. With a 55-second
        // period the check can pass twice in that minute, for example at 00:00:02 and 00:00:57, so
        // forceRefresh may run twice.
        if ((hour == 0 && min == 0) || dayChanged) {
            PrayerTimesHelper.forceRefresh(this);
            Log.d("EASYAD_MODULE", "00:00");
        }
    }

    public class LocalBinder extends Binder {
    }

    /**
     * Action string that onStartCommand treats as a request to redraw the notification. Senders
     * must build it with this method so that the prefix matches the build type.
     */
    public static String getStartAction(Context context) {
        return getActionPrefix(context) + "PT_ACTION_START_FOREGROUND_SERVICE";
    }

    /**
     * Action string that onStartCommand answers by removing the notification and stopping the
     * service.
     */
    public static String getStopAction(Context context) {
        return getActionPrefix(context) + "PT_ACTION_STOP_FOREGROUND_SERVICE";
    }

    /**
     * Debuggable builds use an empty prefix, so the action is only the suffix. Other builds put
     * the package name directly in front with no separator; for example, package "a.b" gives
     * "a.bPT_ACTION_START_FOREGROUND_SERVICE". Sender and service both compute the string here, so
     * they match within the same build.
     */
    public static String getActionPrefix(Context context) {
        return ContextUtils.isDebuggable(context) ? "" : context.getPackageName();
    }

    private void refreshAll() {
        checkMidnight();// gece yarısında yeniler
        updateNotification();// data ve notification günceller
        scheduleRefresh();// self scheduler ı tekrardan kurar

    }


    /**
     * Rebuilds the whole notification on every call. Two fresh RemoteViews, collapsed and
     * expanded, receive the same texts, colours, icons and click action, and startForeground posts
     * the result. Because the views are new each time, anything not set below falls back to the
     * layout's defaults.
     */
    private void updateNotification() {
        EmptyValue.empty();
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_small);
        RemoteViews remoteViewsExpanded = new RemoteViews(getPackageName(), R.layout.notification_big);

        // A null Hanafi skips all six time texts, which leaves the layout's default text in both
        // views.
        Hanafi hanafi = PrayerPreferences.getHanafi(this);
        if (hanafi != null) {
            remoteViews.setTextViewText(R.id.txtSabah, hanafi.getSabah());
            remoteViewsExpanded.setTextViewText(R.id.txtSabah, hanafi.getSabah());

            remoteViews.setTextViewText(R.id.txtZohr, hanafi.getZohr());
            remoteViewsExpanded.setTextViewText(R.id.txtZohr, hanafi.getZohr());

            remoteViews.setTextViewText(R.id.txtAsr, hanafi.getAsr());
            remoteViewsExpanded.setTextViewText(R.id.txtAsr, hanafi.getAsr());

            remoteViews.setTextViewText(R.id.txtMaghrib, hanafi.getMaghrib());
            remoteViewsExpanded.setTextViewText(R.id.txtMaghrib, hanafi.getMaghrib());
            remoteViews.setTextViewText(R.id.txtIsha, hanafi.getIsha());
            remoteViewsExpanded.setTextViewText(R.id.txtIsha, hanafi.getIsha());
            remoteViews.setTextViewText(R.id.txtSahur, hanafi.getSahur());
            remoteViewsExpanded.setTextViewText(R.id.txtSahur, hanafi.getSahur());
        }

        // A null result skips every highlight below, so no row, icon or container background is
        // changed from the layout defaults.
        CurrentPrayerInfo current = PrayerTimesHelper.getPrayerCountdown(this);


        // setting active times here
        if (current != null) {
            // Each prayer block sets the container background only when its prayer is current. If
            // more than one flag were true, the later block would win, because each setInt call on
            // the container overwrites the previous one.
            if (current.isSabah()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_sabah_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_sabah_active);
                remoteViews.setInt(R.id.rowSabah, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowSabah, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowSabah, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowSabah, "setBackgroundColor", android.R.color.transparent);
            }
            if (current.isZohr()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_zohr_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_zohr_active);
                remoteViews.setInt(R.id.rowZohr, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowZohr, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowZohr, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowZohr, "setBackgroundColor", android.R.color.transparent);
            }
            if (current.isAsr()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_asr_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_asr_active);
                remoteViews.setInt(R.id.rowAsr, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowAsr, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowAsr, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowAsr, "setBackgroundColor", android.R.color.transparent);
            }
            if (current.isMaghrib()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_maghrib_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_maghrib_active);
                remoteViews.setInt(R.id.rowMaghrib, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowMaghrib, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowMaghrib, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowMaghrib, "setBackgroundColor", android.R.color.transparent);
            }
            if (current.isIsha()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_isha_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_isha_active);
                remoteViews.setInt(R.id.rowIsha, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowIsha, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowIsha, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowIsha, "setBackgroundColor", android.R.color.transparent);
            }
            // Sahur and Imsak share one row, so either flag highlights the Sahur row and sets the
            // sahur container background.
            if (current.isSahur() || current.isImsak()) {
                remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_sahur_active);
                remoteViewsExpanded.setInt(R.id.container, "setBackgroundResource", R.drawable.bg_row_sahur_active);
                remoteViews.setInt(R.id.rowSahur, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
                remoteViewsExpanded.setInt(R.id.rowSahur, "setBackgroundColor", ContextCompat.getColor(this, R.color.white_trans_1));
            } else {
                remoteViews.setInt(R.id.rowSahur, "setBackgroundColor", android.R.color.transparent);
                remoteViewsExpanded.setInt(R.id.rowSahur, "setBackgroundColor", android.R.color.transparent);
            }

            // setting active imageviews here
            if (current.isSabah()) {
                remoteViews.setImageViewResource(R.id.ivSabahWhite, R.drawable.ic_sabahtimes_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivSabahWhite, R.drawable.ic_sabahtimes_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivSabahWhite, R.drawable.ic_sabahtimes);
                remoteViewsExpanded.setImageViewResource(R.id.ivSabahWhite, R.drawable.ic_sabahtimes);
            }
            if (current.isSabah()) {
                remoteViews.setInt(R.id.txtActiveSabahTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveSabahTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveSabahTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveSabahTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isSabah()) {
                remoteViews.setInt(R.id.txtSabah, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtSabah, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtSabah, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtSabah, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }

            if (current.isZohr()) {
                remoteViews.setImageViewResource(R.id.ivZohrWhite, R.drawable.ic_zohrtimes_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivZohrWhite, R.drawable.ic_zohrtimes_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivZohrWhite, R.drawable.ic_zohrtimes);
                remoteViewsExpanded.setImageViewResource(R.id.ivZohrWhite, R.drawable.ic_zohrtimes);
            }
            if (current.isZohr()) {
                remoteViews.setInt(R.id.txtActiveZohrTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveZohrTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveZohrTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveZohrTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isZohr()) {
                remoteViews.setInt(R.id.txtZohr, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtZohr, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtZohr, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtZohr, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }

            if (current.isAsr()) {
                remoteViews.setImageViewResource(R.id.ivAsrWhite, R.drawable.ic_asr_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivAsrWhite, R.drawable.ic_asr_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivAsrWhite, R.drawable.ic_asr_black);
                remoteViewsExpanded.setImageViewResource(R.id.ivAsrWhite, R.drawable.ic_asr_black);
            }
            if (current.isAsr()) {
                remoteViews.setInt(R.id.txtActiveAsrTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveAsrTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveAsrTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveAsrTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isAsr()) {
                remoteViews.setInt(R.id.txtAsr, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtAsr, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtAsr, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtAsr, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isMaghrib()) {
                remoteViews.setImageViewResource(R.id.ivMaghribWhite, R.drawable.ic_maghrib_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivMaghribWhite, R.drawable.ic_maghrib_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivMaghribWhite, R.drawable.ic_maghribib_black);
                remoteViewsExpanded.setImageViewResource(R.id.ivMaghribWhite, R.drawable.ic_maghribib_black);
            }
            if (current.isMaghrib()) {
                remoteViews.setInt(R.id.txtActiveMaghribTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveMaghribTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveMaghribTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveMaghribTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isMaghrib()) {
                remoteViews.setInt(R.id.txtMaghrib, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtMaghrib, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtMaghrib, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtMaghrib, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isIsha()) {
                remoteViews.setImageViewResource(R.id.ivIshaWhite, R.drawable.ic_ishatimes_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivIshaWhite, R.drawable.ic_ishatimes_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivIshaWhite, R.drawable.ic_ishatimes);
                remoteViewsExpanded.setImageViewResource(R.id.ivIshaWhite, R.drawable.ic_ishatimes);
            }
            if (current.isIsha()) {
                remoteViews.setInt(R.id.txtActiveIshaTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveIshaTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveIshaTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveIshaTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isIsha()) {
                remoteViews.setInt(R.id.txtIsha, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtIsha, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtIsha, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtIsha, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            // Follows the same Sahur-or-Imsak rule as the row highlight above, so the icon, label
            // and time stay in step with the row.
            if (current.isSahur() || current.isImsak()) {
                remoteViews.setImageViewResource(R.id.ivSahurWhite, R.drawable.ic_sahur_white_with_stroke);
                remoteViewsExpanded.setImageViewResource(R.id.ivSahurWhite, R.drawable.ic_sahur_white_with_stroke);
            } else {
                remoteViews.setImageViewResource(R.id.ivSahurWhite, R.drawable.ic_sahur);
                remoteViewsExpanded.setImageViewResource(R.id.ivSahurWhite, R.drawable.ic_sahur);
            }
            if (current.isSahur() || current.isImsak()) {
                remoteViews.setInt(R.id.txtActiveSahurTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtActiveSahurTimes, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtActiveSahurTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtActiveSahurTimes, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
            if (current.isSahur() || current.isImsak()) {
                remoteViews.setInt(R.id.txtSahur, "setTextColor", ContextCompat.getColor(this, R.color.white));
                remoteViewsExpanded.setInt(R.id.txtSahur, "setTextColor", ContextCompat.getColor(this, R.color.white));
            } else {
                remoteViews.setInt(R.id.txtSahur, "setTextColor", ContextCompat.getColor(this, R.color.black));
                remoteViewsExpanded.setInt(R.id.txtSahur, "setTextColor", ContextCompat.getColor(this, R.color.black));
            }
        }


        // Tapping either view opens PrayerTimesRamadanActivity. NEW_TASK is required because a
        // Service has no task of its own, and SINGLE_TOP reuses the activity if it is already on
        // top. The two flags are distinct bits, so adding them gives the same value as OR-ing
        // them.
        Intent stopIntent = new Intent(this, PrayerTimesRamadanActivity.class);
        stopIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent clickPendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so it is passed only from that level. Request
        // code 1 with FLAG_UPDATE_CURRENT makes each redraw reuse the same PendingIntent slot
        // instead of creating a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clickPendingIntent = PendingIntent.getActivity(this, 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            clickPendingIntent = PendingIntent.getActivity(this, 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // The click is attached to the container view in both layouts, so a tap anywhere on the
        // notification body fires the intent.
        remoteViews.setOnClickPendingIntent(R.id.container, clickPendingIntent);

        remoteViewsExpanded.setOnClickPendingIntent(R.id.container, clickPendingIntent);

        // This channel id must equal the id of the channel created below; otherwise, on Android 8+
        // the notification has no channel to post to.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "7012");
        EmptyValue.empty();
        builder.setSmallIcon(R.drawable.ic_notification_white);
        builder.setTicker(getString(R.string.prayer_times_and_info));
        builder.setContentTitle(getString(R.string.prayer_times_and_info));
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsExpanded);
        // On Android 8+ the channel's importance decides how the notification ranks, and this
        // priority is used only on older versions. VISIBILITY_PUBLIC shows the full content on the
        // lock screen.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        NotificationCompat.Builder builderNotificationCompat = builder;
        // create notification channel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every redraw. Android ignores a repeated creation with an
        // existing id, apart from the name and description, so the sound, light and vibration
        // settings below take effect only when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8+
            String id = "7012";
            CharSequence name = "Channel human readable title";
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

            // Sound, lights and vibration are turned off so that each 55-second redraw posts
            // without alerting the user.
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);

            // If getSystemService returns null, the channel step is skipped and the notification
            // is still built and posted.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

        }
        // Calling startForeground with the same id, 8000, each time keeps the service in the
        // foreground and replaces the previous notification in place instead of adding a new one
        // per redraw.
        Notification notification = builderNotificationCompat.build();
        startForeground(8000, notification);
    }

    /**
     * synchronized(this) keeps the remove-then-post pair together. Removing first means at most
     * one refreshTask is ever queued, even though both onCreate and refreshTask call this method.
     */
    private void scheduleRefresh() {
        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacks(refreshTask);
                // The task re-posts itself every 55 seconds, which is under a minute, so while the
                // device is awake at least one run falls inside the 00:00 minute that checkMidnight
                // looks for. If deep sleep delays the runs past that minute, checkMidnight still
                // notices the changed date on the next run.
                handler.postDelayed(refreshTask, 55000L);// 55 seconds period
            }
        }
    }

    /**
     * stopForeground(true) removes the notification along with the foreground status. stopSelf
     * then ends the service, which runs onDestroy and cancels the pending refresh once no client
     * is bound.
     */
    private void stopForegroundService() {
        stopForeground(true);
        stopSelf();
    }

    /**
     * Removes any queued refreshTask. Both this method and the task run on the main looper, so it
     * cannot race a run that is already in progress.
     */
    private void cancelRefresh() {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Returns the same LocalBinder instance to every caller.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler must exist before scheduleRefresh runs. Otherwise the first post is skipped
        // without error and no refresh cycle ever starts.
        handler = new Handler(Looper.getMainLooper());
        // Draws and posts the notification at once, so the service is in the foreground from
        // creation instead of waiting 55 seconds for the first refreshTask run.
        updateNotification();
        scheduleRefresh();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops a queued refreshTask from redrawing and calling
        // startForeground on a destroyed service.
        cancelRefresh();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null intents, which the system can deliver when it restarts a service, and intents
        // without an action are ignored. Any action other than the two known ones also does
        // nothing.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The start action only redraws the notification. onCreate has already armed the
            // timer, so a repeated start does not queue a second cycle.
            if (getStartAction(getApplicationContext()).equals(action)) {
                updateNotification();
            } else if (getStopAction(getApplicationContext()).equals(action)) {
                stopForegroundService();
            }
        }
        // Returns the default value from Service, which decides how the system restarts the
        // service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }
}
