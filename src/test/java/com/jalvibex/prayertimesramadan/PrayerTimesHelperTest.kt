/*
 * Checks how PrayerTimesHelper.getPrayerCountdown picks the next prayer and words the time left,
 * using today's and tomorrow's six times saved through PrayerPreferences. Each test first sets the
 * JVM default time zone with clockAt, then stores the days, then reads the countdown, so the
 * countdown sees the chosen local time of day. The default zone is saved before every test and put
 * back after it, because TimeZone.setDefault changes it for the whole process.
 */
package com.jalvibex.prayertimesramadan

import android.content.Context
import app.prayer.PrayerPreferences
import app.prayer.PrayerTimesHelper
import com.google.gson.Gson
import com.jalvibex.prayertimesramadan.models.Hanafi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * The next-prayer and countdown rules of PrayerTimesHelper.getPrayerCountdown. The device clock is
 * put at a chosen local time of day by giving the device a time zone with the matching offset.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerTimesHelperTest {

    /**
     * Holds the zone that was in force before the test, so tearDown can restore it.
     */
    private lateinit var defaultZone: TimeZone
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        defaultZone = TimeZone.getDefault()
    }

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    @Test
    fun afterIshaTheNextIsTomorrowsFajr() {
        clockAt(23, 30, 30)
        store(day("04:00", "06:00", "12:00", "15:00", "18:00", "19:30"), day("05:00", "06:30", "12:05", "15:05", "18:05", "19:35"))
        val info = PrayerTimesHelper.getPrayerCountdown(context)!!
        // At 23:30:30 Isha (19:30) has passed, so the countdown sits in the Isha window with Fajr
        // next, while the Isha flag itself is off.
        assertTrue(info.isNextFajr && info.isIshaWindow && !info.isIsha)
        // Index 6 stands for the next day's Fajr, after today's 0 (Fajr) to 5 (Isha); Asr is 3, as
        // the third test shows.
        assertEquals(6, info.nextPrayerIndex)
        // to tomorrow's fajr 05:00 (not today's 04:00): 5 h 29 min 30 s
        assertEquals("5 hour 29 minute left", info.timeLeftText())
    }

    @Test
    fun afterMidnightTheNextIsTodaysFajr() {
        clockAt(0, 10, 30)
        store(day("04:00", "06:00", "12:00", "15:00", "18:00", "19:30"), day("05:00", "06:30", "12:05", "15:05", "18:05", "19:35"))
        val info = PrayerTimesHelper.getPrayerCountdown(context)!!
        assertTrue(info.isFajr && !info.isNextFajr)
        assertEquals(0, info.nextPrayerIndex)
        // From 00:10:30 to today's Fajr at 04:00 is 3 h 49 min 30 s; the text drops the seconds
        // and does not round up.
        assertEquals("3 hour 49 minute left", info.timeLeftText())
    }

    @Test
    fun underAnHourOnlyMinutesShow() {
        clockAt(14, 30, 30)
        store(day("04:00", "06:00", "12:00", "15:00", "18:00", "19:30"), day("05:00", "06:30", "12:05", "15:05", "18:05", "19:35"))
        val info = PrayerTimesHelper.getPrayerCountdown(context)!!
        assertTrue(info.isAsr)
        assertEquals(3, info.nextPrayerIndex)
        // From 14:30:30 to Asr at 15:00 is 29 min 30 s; with no whole hour, the hour part is left
        // out of the text.
        assertEquals("29 minute left", info.timeLeftText())
    }

    @Test
    fun withoutTomorrowsTimesThereIsNoCountdown() {
        clockAt(12, 0, 0)
        PrayerPreferences.saveTodayTimes(context, day("04:00", "06:00", "12:00", "15:00", "18:00", "19:30"))
        // Only today's times are saved here, and that is enough for the helper to return null even
        // in the middle of the day.
        assertNull(PrayerTimesHelper.getPrayerCountdown(context))
    }

    /** A zone whose local time of day is h:m:s now (the test runs well within a minute). */
    private fun clockAt(h: Int, m: Int, s: Int) {
        val day = 24 * 3600_000L
        // Math.floorMod keeps the time of day in the range 0 until one day, in UTC.
        val nowOfDay = Math.floorMod(System.currentTimeMillis(), day)
        var offset = (h * 3600_000L + m * 60_000L + s * 1000L) - nowOfDay
        // Worked example: at 10:00:00 UTC, aiming for 23:30:30 gives +13:30:30 (48,630,000 ms),
        // which is over half a day, so a day is taken off. That leaves −37,770,000 ms
        // (UTC−10:29:30), whose local time is 23:30:30 the day before. The offset therefore always
        // stays within ±12 h.
        if (offset > day / 2) offset -= day
        if (offset < -day / 2) offset += day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "Test"))
    }

    /**
     * Builds a Hanafi day through Gson from six HH:mm strings, under the field names the JSON
     * uses.
     */
    private fun day(fajr: String, sunrise: String, dhuhr: String, asr: String, maghrib: String, isha: String): Hanafi =
        Gson().fromJson("""{"fajr":"$fajr","sunrise":"$sunrise","dhuhr":"$dhuhr","asr":"$asr","maghrib":"$maghrib","isha":"$isha"}""", Hanafi::class.java)

    /**
     * Saves both days, since the countdown returns null without tomorrow's times.
     */
    private fun store(today: Hanafi, tomorrow: Hanafi) {
        PrayerPreferences.saveTodayTimes(context, today)
        PrayerPreferences.saveTomorrowTimes(context, tomorrow)
    }
}
