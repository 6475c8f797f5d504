/*
 * Drives the reminder list and its settings screen under Robolectric, then checks what the app
 * stores, shows and schedules. Each test starts the activity through AppDriver and clicks views by
 * id. It then reads back ReminderStorage, the shadow AlarmManager's scheduled alarms and the
 * shadow NotificationManager. openFirstReminder and setTodayReminder must run in that order: the
 * first leaves the settings screen of the list's first row open, and the second fills it for the
 * current weekday at 07:05 and presses Set. Weekday checks go through dayLayouts and today, so the
 * assertions hold on whichever day the tests run.
 */
package com.jalvibex.islamic_reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.islamic_reminder.activities.IslamicReminderActivity
import com.jalvibex.islamic_reminder.models.IRWeekDays
import com.jalvibex.islamic_reminder.models.IslamicReminder
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import reminders.ReminderStorage
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class IslamicReminderTest {

    /**
     * A getter, so each use fetches the application Robolectric created for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the real AlarmManager; its scheduledAlarms list is what the tests read to see
     * which alarms the app armed.
     */
    private val alarmManager get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /**
     * Keys are Calendar weekday constants and values are the rows that toggle that day on the
     * settings screen; getValue throws if a weekday were absent, so all seven are listed.
     */
    private val dayLayouts = mapOf(
        Calendar.MONDAY to R.id.monday_layout, Calendar.TUESDAY to R.id.tuesday_layout,
        Calendar.WEDNESDAY to R.id.wednesday_layout, Calendar.THURSDAY to R.id.thursday_layout,
        Calendar.FRIDAY to R.id.friday_layout, Calendar.SATURDAY to R.id.saturday_layout,
        Calendar.SUNDAY to R.id.sunday_layout
    )
    /**
     * Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, the same keys dayLayouts uses.
     */
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Fails at once with a NullPointerException when the id is not in the current layout, rather
     * than letting a null reach an assertion.
     */
    private fun <T : View> IslamicReminderActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * The id of the destination the NavHostFragment's controller currently shows, or null if it
     * has none; tests compare it with navigation graph ids.
     */
    private fun destination(activity: IslamicReminderActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.ir_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Returns the activity with the settings screen of list row 0 open; row 0 must already be
     * bound, otherwise findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun openFirstReminder(): IslamicReminderActivity {
        val activity = AppDriver.start(IslamicReminderActivity::class.java)
        // Advances the driver so the list has rows to look up before row 0 is fetched.
        AppDriver.runFor(0)
        activity.view<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.runFor(0)
        return activity
    }

    /** Enable on, 07:05, only today on, the message "Pray", then Set. */
    private fun setTodayReminder(activity: IslamicReminderActivity) {
        // Each of these clicks toggles a state, so running this twice on one reminder would switch
        // the enable flag and today's day back off.
        activity.view<View>(R.id.enable_switch_layout).performClick()
        activity.view<View>(R.id.time_layout).performClick()
        // The time row opens a TimePickerDialog, which is the newest dialog; only its positive
        // button writes the chosen time back to the screen.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker's hour 7 and minute 5 must come back zero-padded as "07:05" before the rest
        // of the form is filled.
        assertEquals("07:05", activity.view<TextView>(R.id.txt_time).text.toString())
        // Only today's weekday is switched on, so exactly one alarm is expected after Set.
        activity.view<View>(dayLayouts.getValue(today)).performClick()
        activity.view<EditText>(R.id.edit_text_message).setText("Pray")
        activity.view<View>(R.id.btn_set).performClick()
        AppDriver.runFor(0)
    }

    /**
     * The list is built from storage: the five visible names must equal loadReminders in the same
     * order, so row 2 is "Read the Quran", and tapping it must open irSettingsFragment showing its
     * name, the stored 00:00 time and its message.
     */
    @Test
    fun listShowsTheFiveRemindersAndATapOpensItsSettings() {
        val activity = AppDriver.start(IslamicReminderActivity::class.java)
        AppDriver.runFor(0)
        val names = listOf("Morning adhkar", "Evening adhkar", "Read the Quran", "Friday prayer", "Sunnah fasting")
        assertEquals(names, AppDriver.visibleTexts(activity))
        assertEquals(names, ReminderStorage.loadReminders(context).map { it.name })

        activity.view<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppDriver.runFor(0)

        assertEquals(R.id.irSettingsFragment, destination(activity))
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Read the Quran", "00:00", "Take a few minutes to read the Quran.")))
    }

    /**
     * With only today on, Set must save the reminder and arm exactly one alarm at 07:05 on today's
     * weekday and strictly in the future; if 07:05 today has passed, only the same weekday a week
     * later satisfies all three checks.
     */
    @Test
    fun setSavesTheReminderAndArmsOneAlarmPerChosenDay() {
        val activity = openFirstReminder()
        setTodayReminder(activity)

        assertEquals("The reminder has been set", ShadowToast.getTextOfLatestToast())
        val saved = ReminderStorage.loadReminders(context)[0]
        assertTrue(saved.isEnable)
        assertEquals("Pray", saved.message)
        val alarms = alarmManager.scheduledAlarms
        assertEquals(1, alarms.size)
        val at = Calendar.getInstance().apply { timeInMillis = alarms[0].triggerAtMs }
        assertEquals(today, at.get(Calendar.DAY_OF_WEEK))
        assertEquals(listOf(7, 5), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertTrue(alarms[0].triggerAtMs > System.currentTimeMillis())

        // Back on the list the reminder shows as on.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.runFor(0)
        val switch = activity.view<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.img_enable_switch)!!
        // The list row's switch image must come from the toggle-on drawable, which shows the list
        // reads the saved enable flag.
        assertEquals(R.drawable.ic_baseline_toggle_on_24, shadowOf(switch.drawable).createdFromResId)

        // A day switched off again loses its alarm.
        activity.view<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.runFor(0)
        // Today's row is clicked again to switch that day off; Set must then cancel the alarm,
        // leaving none scheduled.
        activity.view<View>(dayLayouts.getValue(today)).performClick()
        activity.view<View>(R.id.btn_set).performClick()
        AppDriver.runFor(0)
        assertEquals(0, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun firedAlarmShowsTheNotificationAndArmsNextWeek() {
        // Firing the one armed alarm must post the notification with the reminder's name as title,
        // the saved message as text, the app's icon and a full-screen intent that opens
        // IslamicReminderActivity.
        setTodayReminder(openFirstReminder())
        val alarm = alarmManager.scheduledAlarms.single()

        alarmManager.fireAlarm(alarm)
        AppDriver.runFor(0)

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(9041)
        assertEquals("Morning adhkar", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pray", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ir_notification_icon, notification.smallIcon.resId)
        assertEquals(IslamicReminderActivity::class.java.name,
            shadowOf(notification.fullScreenIntent).savedIntent.component?.className)
        // The receiver must arm the same weekday again: the single new alarm lies more than 6 * 24
        // * 3600_000 = 518,400,000 ms ahead, so it is next week's occurrence and not today's.
        val next = alarmManager.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }
        assertEquals(today, at.get(Calendar.DAY_OF_WEEK))
        assertTrue(next.triggerAtMs > System.currentTimeMillis() + 6 * 24 * 3600_000L)
    }

    @Test
    fun bootReArmsTheStoredReminders() {
        // The stored reminder has Tuesday and Friday on at 18:30; after ACTION_BOOT_COMPLETED the
        // armed alarms must cover exactly those two days at that time.
        val days = IRWeekDays().apply { isTuesday = true; isFriday = true }
        ReminderStorage.saveReminders(context, arrayListOf(IslamicReminder(2, "Evening adhkar", "m", 18, 30, true, false, days)))

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppDriver.runFor(0)

        // Each alarm is reduced to weekday, hour and minute and collected into a set, so the order
        // of scheduling does not matter and duplicates would collapse.
        val armed = alarmManager.scheduledAlarms.map {
            Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }.let { c ->
                listOf(c.get(Calendar.DAY_OF_WEEK), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
            }
        }.toSet()
        assertEquals(setOf(listOf(Calendar.TUESDAY, 18, 30), listOf(Calendar.FRIDAY, 18, 30)), armed)
    }
}
