/*
 * Checks that an unpaid start of MainActivity schedules exactly one daily repeating alarm aimed at
 * AlarmReceiver, that a second start leaves it unchanged, and that firing it posts a notification
 * that opens SplashActivity. A paid start schedules no alarm. Each step waits on
 * BackgroundExecutor through drainBackground, and the @After hook restores the unpaid state for
 * the next test.
 */
package com.nortetra.ramadan.kozalakug

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import app.session.SessionManager
import com.nortetra.ramadan.kozalakug.activities.SplashActivity
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.BackgroundExecutor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** MainActivity.setNotification schedules the periodic notification through NotificationScheduler. */
@RunWith(RobolectricTestRunner::class)
class PeriodicNotificationTest {

    /**
     * These are getters, so each use reads the current application and its services afresh rather
     * than holding them from construction.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notificationManager get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun unpaid() {
        // Passing no ids clears the premium entitlement that paidUserGetsNoAlarm sets, so later
        // tests start unpaid.
        Purchases.setActiveEntitlementIdsForTest()
        SessionManager.getInstance().enabled = false
    }

    /** Lets the scheduler's background tasks (each may queue the next) run to the end. */
    private fun drainBackground() = repeat(3) {
        val done = CountDownLatch(1)
        BackgroundExecutor.execute(context) { done.countDown() }
        // Each of the three rounds waits up to 5 seconds; a round that times out fails the test
        // through assertTrue.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    private fun periodicAlarms() = alarmManager.scheduledAlarms.filter {
        // Only alarms whose PendingIntent targets the AlarmReceiver class count, so other alarms
        // the app sets cannot break single().
        shadowOf(it.operation).savedIntent.component?.className == "com.jalvibex.notification.AlarmReceiver"
    }

    @Test
    fun unpaidUserGetsTheRepeatingAlarmWhichShowsTheNotification() {
        MainDriver.startFromSplash()
        drainBackground()

        val alarm = periodicAlarms().single()
        // 24 * 3600_000 is 86,400,000 ms, which is one day.
        assertEquals(24 * 3600_000L, alarm.intervalMs)

        // A second start before the alarm has fired leaves it where it was.
        MainDriver.startFromSplash()
        drainBackground()
        // single() also proves that the second start added no duplicate alarm.
        assertEquals(alarm.triggerAtMs, periodicAlarms().single().triggerAtMs)

        // After firing, the queued work is let run before the notification is looked for.
        alarmManager.fireAlarm(periodicAlarms().single())
        AppDriver.runFor(0)
        drainBackground()

        val notification = notificationManager.allNotifications.single()
        assertEquals("📅 Plan your Ramadan", shadowOf(notification).contentTitle.toString())
        // Tapping the notification starts SplashActivity, the same entry as a normal start.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun paidUserGetsNoAlarm() {
        Purchases.setActiveEntitlementIdsForTest("premium")
        MainDriver.startFromSplash()
        drainBackground()

        // The result is compared with an empty list so that a failure prints the alarms found.
        assertEquals(emptyList<Any>(), periodicAlarms())
    }
}
