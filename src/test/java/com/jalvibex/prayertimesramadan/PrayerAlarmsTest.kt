/*
 * Runs the prayer reminder, adhan, boot, foreground service and Ramadan calendar screens under
 * Robolectric against a local server whose base URL is kept in base. setUp stores one Istanbul
 * city, a method, a sect, two days of fixed times and one adhan before any test opens a screen.
 * Tests reach screens through openFromSettings or AppDriver and advance looper time with
 * AppDriver.runFor. They then inspect the shadow AlarmManager through prayerAlarms, keyed by
 * intent action. Expected trigger times come from the same times list and the device clock, so the
 * assertions hold at any hour the suite runs.
 */
package com.jalvibex.prayertimesramadan

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.prayer.PrayerPreferences
import app.callback.MenuNativeListener
import app.remoteconfig.AdActionRunner
import app.remoteconfig.DurationParser
import app.prayer.PrayerTimeKind.PrayerName
import com.google.gson.Gson
import com.jalvibex.prayertimesramadan.activities.PTAdhanActivity
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity
import com.jalvibex.prayertimesramadan.models.Adhan
import com.jalvibex.prayertimesramadan.models.CalculationMethod
import com.jalvibex.prayertimesramadan.models.Hanafi
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity
import com.jalvibex.prayertimesramadan.models.Sect
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver
import com.jalvibex.prayertimesramadan.services.PrayerTimesService
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource
import stubserver.ReplacementServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

/** Prayer alarms, the adhan screen, reminder settings, boot, the ongoing service and the Ramadan calendar. */
@RunWith(RobolectricTestRunner::class)
class PrayerAlarmsTest {

    /**
     * Read on each access, so every test sees the application Robolectric created for it.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val gson = Gson()
    private lateinit var base: String
    /**
     * Every data source the shadow media player is asked to prepare, in order; the adhan test
     * compares it with the adhan URL.
     */
    private val played = mutableListOf<DataSource>()
    /**
     * Holds the zone found before setUp changes it, so tearDown can put it back for later test
     * classes.
     */
    private lateinit var defaultZone: TimeZone

    /** The six "HH:mm" times of every stored day, in the order fajr .. isha. */
    private val times = listOf("05:00", "06:30", "12:30", "15:45", "18:10", "19:40")

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    @Before
    fun setUp() {
        // The returned base URL is spliced into the adhan's url below.
        base = ReplacementServer.start()
        // The device is where the stored city is, so its days are the server's days.
        defaultZone = TimeZone.getDefault()
        // Set before day() is called, because LocalDate.now() and Calendar.getInstance() read the
        // default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        // Each prepared source is recorded, and its info is a 400 ms duration with no preparation
        // delay, so playback can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played.add(source)
            ShadowMediaPlayer.MediaInfo(400, 0)
        }
        val city = gson.fromJson("""{"id":"1","name":"ISTANBUL","countryName":"Turkey"}""", PrayerTimesCity::class.java)
        PrayerPreferences.saveCities(context, arrayListOf(city))
        PrayerPreferences.saveCalculationMethod(context,
            gson.fromJson("""{"id":"MUSLIM_WORLD_LEAGUE","name":"Muslim World League"}""", CalculationMethod::class.java))
        PrayerPreferences.saveSect(context, Sect("HANAFI", true))
        // Today and tomorrow carry identical times, so an alarm moved to tomorrow lands exactly
        // one day after today's slot.
        PrayerPreferences.saveTodayTimes(context, day(0))
        PrayerPreferences.saveTomorrowTimes(context, day(1))
        val adhan = gson.fromJson("""{"name":"Makkah","url":"${base}tones/440.wav"}""", Adhan::class.java)
        PrayerPreferences.saveAdhans(context, arrayListOf(adhan))
    }

    /**
     * Builds one stored day as JSON: its date is local midnight written with a Z suffix, and the
     * six prayers take the times list in order.
     */
    private fun day(offset: Long): Hanafi = gson.fromJson(
        """{"date":"${LocalDate.now().plusDays(offset)}T00:00:00Z","fajr":"${times[0]}","sunrise":"${times[1]}",
           "dhuhr":"${times[2]}","asr":"${times[3]}","maghrib":"${times[4]}","isha":"${times[5]}"}""", Hanafi::class.java)

    /**
     * Today's date at the slot's hour and minute with seconds and milliseconds zeroed; for example
     * index 3 gives today 15:45:00.000.
     */
    private fun todayAt(index: Int): Calendar {
        val (hour, minute) = times[index].split(":").map { it.toInt() }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Strictly before, so a slot whose minute has begun, such as 12:30:20 against 12:30, counts as
     * passed.
     */
    private fun isAhead(index: Int) = Calendar.getInstance().before(todayAt(index))

    /** The prayer's time today while it is still ahead, otherwise tomorrow's. */
    private fun expectedTrigger(index: Int, forceTomorrow: Boolean = false): Long {
        val at = todayAt(index)
        // At 13:00, index 2 (12:30) has passed and moves to tomorrow 12:30, while index 3 stays
        // today at 15:45. forceTomorrow covers an alarm that has just fired.
        if (forceTomorrow || !isAhead(index)) at.add(Calendar.DATE, 1)
        return at.timeInMillis
    }

    /** The prayer alarms by action. */
    private fun prayerAlarms(): Map<String?, Long> = alarmManager.scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == PTReminderAlarmReceiver::class.java.name }
        .associate { shadowOf(it.operation).savedIntent.action to it.triggerAtMs }

    /**
     * Fires the first scheduled alarm with this action and throws if there is none. runFor(0) lets
     * any work the receiver posted run.
     */
    private fun fire(action: String) {
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.first { shadowOf(it.operation).savedIntent.action == action })
        AppDriver.runFor(0)
    }

    /**
     * Maps java.util.Calendar day constants to the reminder screen's day rows.
     */
    private val dayLayouts = mapOf(
        Calendar.MONDAY to R.id.mondayLayout, Calendar.TUESDAY to R.id.tuesdayLayout,
        Calendar.WEDNESDAY to R.id.wednesdayLayout, Calendar.THURSDAY to R.id.thursdayLayout,
        Calendar.FRIDAY to R.id.fridayLayout, Calendar.SATURDAY to R.id.saturdayLayout, Calendar.SUNDAY to R.id.sundayLayout
    )
    private val today get() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Throws if the view is absent, and then drains posted work so the click's effects are visible
     * to the next assertion.
     */
    private fun click(activity: android.app.Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppDriver.runFor(0)
    }

    /** Opens the prayer screen as the home grid does, then its settings and there the row [row]. */
    private fun openFromSettings(row: Int): PrayerTimesRamadanActivity {
        // A bare Activity stands in for the home grid and only serves as the launching context.
        val grid = Robolectric.buildActivity(Activity::class.java).setup().get()
        // onMenuClicked runs onFinish immediately, so the launch goes ahead at once; the started
        // intent is then taken from the grid.
        AdActionRunner.launch(grid, PrayerTimesRamadanActivity::class.java, object : MenuNativeListener {
            override fun onMenuClicked(placementId: String?, context: Context?, onFinish: Runnable) = onFinish.run()
            override fun onSetNative(placementId: String?, containerView: LinearLayout) {}
        })
        val activity = AppDriver.start(PrayerTimesRamadanActivity::class.java, AppDriver.nextStartedActivity(grid))
        AppDriver.runFor(200)
        shadowOf(activity).clickMenuItem(R.id.actSettings)
        AppDriver.runFor(200)
        click(activity, row)
        return activity
    }

    /**
     * Turns on the master switch plus the switch for the current weekday; the else branch covers
     * Sunday.
     */
    private fun enableAlarmsForToday() {
        PrayerPreferences.setReminderEnabled(context, true)
        when (today) {
            Calendar.MONDAY -> PrayerPreferences.setMondayEnabled(context, true)
            Calendar.TUESDAY -> PrayerPreferences.setTuesdayEnabled(context, true)
            Calendar.WEDNESDAY -> PrayerPreferences.setWednesdayEnabled(context, true)
            Calendar.THURSDAY -> PrayerPreferences.setThursdayEnabled(context, true)
            Calendar.FRIDAY -> PrayerPreferences.setFridayEnabled(context, true)
            Calendar.SATURDAY -> PrayerPreferences.setSaturdayEnabled(context, true)
            else -> PrayerPreferences.setSundayEnabled(context, true)
        }
    }

    @Test
    fun reminderSettingsStoreEachChangeAndTheFirstDayArmsTheSixAlarms() {
        // Every switch starts off, so each click below turns one on.
        val activity = openFromSettings(R.id.reminderLayout)
        assertEquals(R.id.nav_reminder,
            Navigation.findNavController(activity, R.id.nav_host_fragment_content_prayer_times).currentDestination!!.id)
        assertEquals("Makkah", activity.findViewById<TextView>(R.id.txtAdhanName)!!.text.toString())

        // The three preferences asserted next must be stored on each click, not on leaving the
        // screen.
        click(activity, R.id.reminderSwitchLayout)
        click(activity, R.id.vibrateSwitchLayout)
        click(activity, R.id.soundSwitchLayout)
        assertTrue(PrayerPreferences.isReminderEnabled(context))
        assertTrue(PrayerPreferences.isVibrationEnabled(context))
        assertTrue(PrayerPreferences.isAdhanEnabled(context))
        assertEquals(R.drawable.switch_right,
            shadowOf(activity.findViewById<ImageView>(R.id.imgReminderSwitch)!!.drawable).createdFromResId)

        // The first day switched on arms one alarm per prayer at its next time; a second day
        // arms nothing more; the alarms go once no day is left.
        assertTrue(prayerAlarms().isEmpty())
        // Enabling the current weekday is the first day on, so one alarm per PrayerName is armed,
        // keyed by its name and due at its next time.
        click(activity, dayLayouts.getValue(today))
        // This relies on PrayerName's declaration order matching the times list, so ordinal 0 is
        // fajr and ordinal 5 is isha.
        val expected = PrayerName.values().associate { it.toString() to expectedTrigger(it.ordinal) }
        assertEquals(expected, prayerAlarms())
        // Calendar.SATURDAY is 7 and SUNDAY is 1, so Saturday wraps to Sunday; today + 1 would
        // give 8, which is not a key.
        val other = dayLayouts.getValue(if (today == Calendar.SATURDAY) Calendar.SUNDAY else today + 1)
        click(activity, other)
        // Today is switched off while the other day stays on, and the alarms must stay unchanged.
        click(activity, dayLayouts.getValue(today))
        assertEquals(expected, prayerAlarms())
        // The last enabled day is switched off, which is expected to clear every prayer alarm.
        click(activity, other)
        assertTrue(prayerAlarms().isEmpty())

        // Each setText fires the field's text listener on its own.
        val snooze = activity.findViewById<EditText>(R.id.editTextSnooze)!!
        assertEquals("0", snooze.text.toString())
        snooze.setText("7")
        snooze.setText("75")
        // Typing 75 after 7 must leave the stored snooze at 7.
        assertEquals(7, PrayerPreferences.getSnoozeMinutes(context))

        // Left and opened again: one volume observer, the open screen's.
        val resolver = shadowOf(context.contentResolver)
        // The open reminder screen registers exactly one observer on the system settings URI.
        assertEquals(1, resolver.getContentObservers(Settings.System.CONTENT_URI).size)
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.runFor(200)
        // After the reminder screen is left and opened again, the count must still be 1, so the
        // first screen's observer was removed when it was left.
        click(activity, R.id.reminderLayout)
        assertEquals(1, resolver.getContentObservers(Settings.System.CONTENT_URI).size)
    }

    @Test
    fun firedAlarmOpensTheAdhanScreenWhichPlaysAndSnoozes() {
        // enableAlarmsForToday passes the master and weekday checks, and the ASR and sound
        // switches allow the alert.
        enableAlarmsForToday()
        PrayerPreferences.setAsrAlarm(context, true)
        PrayerPreferences.setSoundEnabled(context, true)
        PrayerPreferences.setSnoozeMinutes(context, 10)
        PrayerPreferences.setSelectedAdhan(context, PrayerPreferences.getAdhans(context)[0])
        // With overlay permission the receiver starts the adhan activity directly; the next test
        // covers the case without it.
        ShadowSettings.setCanDrawOverlays(true)
        PTReminderAlarmReceiver.scheduleAlarm(context, PrayerName.ASR)

        fire("ASR")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PTAdhanActivity::class.java.name, started.component?.className)
        // The alarm that fired is set again for tomorrow.
        assertEquals(expectedTrigger(3, forceTomorrow = true), prayerAlarms()["ASR"])

        val adhan = AppDriver.start(PTAdhanActivity::class.java, started)
        AppDriver.runFor(0)
        assertTrue(AppDriver.visibleTexts(adhan).contains("Istanbul, Turkey"))
        // Exactly one source, the selected adhan's URL, was prepared, so the sound switch plays
        // that adhan.
        assertEquals(listOf(DataSource.toDataSource("${base}tones/440.wav")), played)

        // Captured before the click, so the window below is measured from a time no later than the
        // one the app used.
        val before = System.currentTimeMillis()
        click(adhan, R.id.btn_snooze_alarm)
        assertTrue(adhan.isFinishing)
        val snooze = prayerAlarms().getValue("SNOOZE_ACTION")
        // 10 minutes is 600,000 ms; the range 598,000..660,000 allows 2 s early and up to a minute
        // late.
        assertTrue(snooze - before in 10 * 60_000L - 2_000..10 * 60_000L + 60_000)

        // A snooze alerts even with the prayer's own switch off.
        PrayerPreferences.setAsrAlarm(context, false)
        fire("SNOOZE_ACTION")
        assertEquals(PTAdhanActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutOverlayPermissionTheAlertIsAFullScreenNotification() {
        enableAlarmsForToday()
        PrayerPreferences.setFajrAlarm(context, true)
        PrayerPreferences.setVibrateEnabled(context, true)
        // Without overlay permission the alert goes through NotificationManager instead of a
        // direct activity start.
        ShadowSettings.setCanDrawOverlays(false)
        PTReminderAlarmReceiver.scheduleAlarm(context, PrayerName.FACR)
        PTReminderAlarmReceiver.scheduleAlarm(context, PrayerName.MAGRIB)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        // Maghrib's switch is off: no alert, but the alarm goes on to tomorrow.
        fire("MAGRIB")
        // The test only relies on id 9010 and channel 7010 as the values the receiver posts.
        assertNull(notifications.getNotification(9010))
        assertEquals(expectedTrigger(4, forceTomorrow = true), prayerAlarms()["MAGRIB"])

        fire("FACR")
        val notification = notifications.getNotification(9010)
        assertEquals("7010", notification.channelId)
        val fullScreen = shadowOf(notification.fullScreenIntent)
        assertEquals(PTAdhanActivity::class.java.name, fullScreen.savedIntent.component?.className)
        // The full-screen PendingIntent must carry the immutable flag.
        assertTrue(fullScreen.isImmutable)
    }

    @Test
    fun bootSetsThePrayerAlarmsAndThePeriodicNotificationAgain() {
        // Writes the periodic notification spec and its enable key into the app's shared
        // preferences before boot.
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
            .putString("notification", """{"titleKey":"periodic_notification_title","messageKey":"periodic_notification_text",
                "frequencyKey":"periodic_notification_hour","smallIcon":1,"notificationType":"PERIODIC"}""")
            .putString("enable_key", "periodic_notification_enable").commit()
        // The remote config holds its values across a reboot (the stand-in only in memory, so
        // the app's own fetch runs first).
        DurationParser.fetch(context, null)
        // Runs the fetch's posted work, so the config values exist before the boot broadcast
        // arrives.
        AppDriver.runFor(0)

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppDriver.runFor(0)

        assertEquals(PrayerName.values().associate { it.toString() to expectedTrigger(it.ordinal) },
            prayerAlarms())
        // single fails unless exactly one alarm targets that receiver.
        val periodic = alarmManager.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == "com.jalvibex.notification.AlarmReceiver"
        }
        // 24 * 3,600,000 ms is one day, the expected repeat interval.
        assertEquals(24 * 3600_000L, periodic.intervalMs)
    }

    @Test
    fun serviceShowsTheSixTimesMarksTheNextAndRefreshes() {
        // The start action comes from the service itself, so the command below takes its start
        // path.
        val start = Intent(context, PrayerTimesService::class.java).setAction(PrayerTimesService.getStartAction(context))
        val service = Robolectric.buildService(PrayerTimesService::class.java, start).create().startCommand(0, 1).get()
        // Foreground must be started with notification id 8000 during the first startCommand.
        assertEquals(8000, shadowOf(service).lastForegroundNotificationId)

        // Inflates the latest foreground notification's RemoteViews into a fresh FrameLayout, so
        // each call reflects the newest update.
        fun shown(): View = shadowOf(service).lastForegroundNotification.contentView.apply(context, FrameLayout(context))
        val rows = listOf(R.id.txtSahur, R.id.txtSabah, R.id.txtZohr, R.id.txtAsr, R.id.txtMaghrib, R.id.txtIsha)
        assertEquals(times, rows.map { shown().findViewById<TextView>(it)!!.text.toString() })
        // The next prayer's row is marked; after isha that is tomorrow's fajr, the sahur row.
        val next = (0..5).firstOrNull { isAhead(it) } ?: 0
        val icons = listOf(R.id.ivSahurWhite to R.drawable.ic_sahur_white_with_stroke, R.id.ivSabahWhite to R.drawable.ic_sabahtimes_white_with_stroke,
            R.id.ivZohrWhite to R.drawable.ic_zohrtimes_white_with_stroke, R.id.ivAsrWhite to R.drawable.ic_asr_white_with_stroke,
            R.id.ivMaghribWhite to R.drawable.ic_maghrib_white_with_stroke, R.id.ivIshaWhite to R.drawable.ic_ishatimes_white_with_stroke)
        val (icon, white) = icons[next]
        assertEquals(white, shadowOf(shown().findViewById<ImageView>(icon)!!.drawable).createdFromResId)

        // Replaces 05:00, which in the JSON only fajr holds, so only the sahur row changes.
        PrayerPreferences.saveTodayTimes(context, gson.fromJson(gson.toJson(day(0)).replace(times[0], "04:44"), Hanafi::class.java))
        // The service is expected to pick up the stored change within 55 s of looper time without
        // a new startCommand.
        AppDriver.runFor(55_000)
        assertEquals("04:44", shown().findViewById<TextView>(R.id.txtSahur)!!.text.toString())
    }

    @Test
    fun ramadanCalendarCountsTheDaysToTheServersStartDate() {
        val activity = openFromSettings(R.id.ramadanCalendarLayout)
        // Waits until either the countdown shows with a stored start date or the day list appears,
        // whichever the server's date leads to.
        AppDriver.waitUntil { PrayerPreferences.getRamadanStartDate(context) != null && activity.findViewById<View>(R.id.ramadan_left_layout)!!.visibility == View.VISIBLE ||
            activity.findViewById<View>(R.id.calendar_layout)!!.visibility == View.VISIBLE }
        val start = LocalDate.parse(PrayerPreferences.getRamadanStartDate(context), DateFormatter)
        // Skips rather than fails when the start is 30 days away or less, since the countdown
        // layout is only checked for later starts.
        assumeTrue(start.isAfter(LocalDate.now().plusDays(30)))
        // The shown count is the plain day difference, for example 45 for a start 45 days after
        // today.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), start).toString(),
            activity.findViewById<TextView>(R.id.txt_days)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hour_layout)!!.visibility)
    }

    @Test
    fun duringRamadanTheCalendarListsTheDaysWithSuhurAndIftar() {
        // Starting two days ago puts today in the Ramadan period, which takes the list branch
        // instead of the countdown.
        PrayerPreferences.setRamadanStartDate(context, LocalDate.now().minusDays(2).format(DateFormatter))
        val activity = openFromSettings(R.id.ramadanCalendarLayout)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppDriver.waitUntil { list.adapter!!.itemCount > 0 }
        AppDriver.runFor(0)

        // The server's days from today to the start + 30.
        assertEquals(29, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(LocalDate.now().toString(), first.findViewById<TextView>(R.id.txt_date)!!.text.toString())
        // Today's row number has the active day background.
        assertEquals(R.drawable.ptr_bg_day_active, shadowOf(first.findViewById<TextView>(R.id.txt_no)!!.background).createdFromResId)
        val suhur = first.findViewById<TextView>(R.id.txt_sahur)!!.text.toString()
        assertEquals(suhur, activity.findViewById<TextView>(R.id.txt_suhur)!!.text.toString())
        assertEquals(first.findViewById<TextView>(R.id.txt_iftar)!!.text.toString(),
            activity.findViewById<TextView>(R.id.txt_iftar)!!.text.toString())
        // Only the shape is checked; the pattern also admits minus signs, such as -1:-5.
        assertTrue(activity.findViewById<TextView>(R.id.txt_time_left_to_iftar)!!.text.matches(Regex("-?\\d+:-?\\d+")))
    }

    private companion object {
        /**
         * Matches the dd.MM.yyyy form the tests store and read as the Ramadan start date.
         */
        val DateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
