/*
 * Exercises the tasbeeh counter screen under Robolectric by pressing its real buttons and dialog
 * buttons, then reading back view texts, the activity's counter and counterList fields, and the
 * string the activity stores in shared preferences. Every click helper lets the main looper run
 * for 100 ms of app time afterwards, so listeners, posted work and newly shown dialogs settle
 * before the next step or assertion. The dialog helpers always act on the most recently shown
 * dialog. A dialog must therefore be opened by a click on the activity before its fields are typed
 * or its buttons pressed.
 */
package com.jalvibex.tasbeehcounter

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity
import com.nortetra.ramadan.kozalakug.AppDriver
import com.nortetra.ramadan.kozalakug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TasbeehCounterTest {

    /**
     * Runs before every test. The provider gives every DataSource the same info: a 100 ms length
     * and a zero preparation delay, so no file needs its own registration.
     */
    @Before
    fun clickSoundPlays() {
        // The click sound is a real raw resource; the media stand-in only needs to know its length.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    /**
     * setup() carries the activity through create, start and resume. The 100 ms run that follows
     * lets work posted during start-up finish before a test reads the screen.
     */
    private fun start(): TasbeehCounterActivity {
        val activity = AppDriver.start(TasbeehCounterActivity::class.java)
        AppDriver.runFor(100)
        return activity
    }

    /**
     * The looper run after the click is what makes a dialog opened by the click reachable through
     * dialog().
     */
    private fun TasbeehCounterActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        AppDriver.runFor(100)
    }

    private fun TasbeehCounterActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the latest dialog ever shown, even one already dismissed. When no dialog has been
     * shown, the non-null return type makes this throw, so tests that expect no dialog call
     * ShadowDialog.getLatestDialog() directly.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Only sets the text and runs no looper, because the dialog reads its fields when its save
     * button is clicked.
     */
    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        AppDriver.runFor(100)
    }

    /**
     * Each tap is its own click with its own 100 ms run, so tap(3) is three clicks over 300 ms and
     * every intermediate count is processed.
     */
    private fun TasbeehCounterActivity.tap(times: Int) = repeat(times) { click(R.id.btn_counter) }

    private fun TasbeehCounterActivity.setTarget(target: String) {
        click(R.id.btn_settings)
        dialog().type(R.id.edittext_target, target)
        dialog().click(R.id.btn_save_settings)
    }

    /**
     * The count itself is not typed; the saved item takes it from the screen's counter, as the
     * five-taps test shows with "5".
     */
    private fun TasbeehCounterActivity.save(name: String, target: String) {
        click(R.id.btn_save_counter)
        dialog().type(R.id.et_counter_name, name)
        dialog().type(R.id.et_target, target)
        dialog().click(R.id.btn_save)
    }

    /**
     * A RecyclerView creates row views only during layout. The list is therefore measured and laid
     * out at a fixed 1080 by 1920 size; without this, getChildAt returns null. Child index 0 is
     * the top row on screen.
     */
    private fun TasbeehCounterActivity.rows(id: Int): RecyclerView {
        val list = findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Null until something is saved. Tests only search the string for names and never parse it.
     */
    private fun savedListJson(): String? = RuntimeEnvironment.getApplication()
        .getSharedPreferences("shared_pref_counter", Context.MODE_PRIVATE).getString("counter_list", null)

    @Test
    fun counterCountsToTargetThenCompletesAndResets() {
        val activity = start()
        assertEquals("0", activity.text(R.id.text_counter))

        // Target 3 with default settings: two taps stay below it, so the button must still take
        // clicks.
        activity.setTarget("3")
        activity.tap(2)
        assertEquals("2", activity.text(R.id.text_counter))
        assertTrue(activity.findViewById<View>(R.id.btn_counter).isClickable)

        activity.tap(1)
        // Target reached: taps stop, the phone vibrates and the completed dialog is up.
        assertFalse(activity.findViewById<View>(R.id.btn_counter).isClickable)
        assertTrue(shadowOf(activity.getSystemService(android.os.Vibrator::class.java)).isVibrating)
        assertTrue(dialog().isShowing)

        // Done clears both the count and the target display, after which counting can start again.
        dialog().click(R.id.btn_done)
        assertEquals("0", activity.text(R.id.text_counter))
        assertEquals("0", activity.text(R.id.text_target))
        assertTrue(activity.findViewById<View>(R.id.btn_counter).isClickable)
    }

    @Test
    fun settingsAndColourAreKeptForTheNextRun() {
        // Both runs share the application's preferences, so the second activity must read back
        // what the first one saved.
        val first = start()
        first.click(R.id.btn_settings)
        dialog().findViewById<CheckBox>(R.id.checkbox_2).isChecked = false
        dialog().click(R.id.btn_save_settings)
        first.click(R.id.btn_colors)
        dialog().click(R.id.btn_red)
        // The colour dialog is closed with cancel, yet red must still be kept, so choosing the
        // colour stores it by itself.
        dialog().click(R.id.btn_cancel_colors)
        first.finish()

        val second = start()
        assertEquals(R.drawable.circle_red,
            shadowOf(second.findViewById<View>(R.id.view_counter).background).createdFromResId)
        second.click(R.id.btn_settings)
        // checkbox_1 was never touched, so it must keep its default checked state.
        assertTrue(dialog().findViewById<CheckBox>(R.id.checkbox_1).isChecked)
        assertFalse(dialog().findViewById<CheckBox>(R.id.checkbox_2).isChecked)
    }

    @Test
    fun savedCounterGoesToTheSavedList() {
        val activity = start()
        activity.tap(5)
        activity.save("Morning", "33")

        assertEquals(1, activity.counterList.size)
        assertEquals("Morning", activity.counterList[0].item_name)
        assertEquals("5", activity.counterList[0].item_count)
        assertEquals("33", activity.counterList[0].item_target)
        assertTrue(savedListJson()!!.contains("Morning"))
        assertEquals("Morning", activity.text(R.id.tasbeeh_latin))
    }

    @Test
    fun choosingAPresetSetsTextAndTarget() {
        val activity = start()
        activity.click(R.id.btn_tasbeehs)
        assertEquals("Choose a tasbeeh", activity.text(R.id.tv_toolbar))
        val list = activity.rows(R.id.rv_tasbeehs)
        assertEquals(5, list.adapter!!.itemCount)

        // The lower-case query still matches "Allahu Akbar", so the filter ignores case and leaves
        // one row.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("akbar", false)
        AppDriver.runFor(100)
        assertEquals(1, list.adapter!!.itemCount)
        // The list is laid out again because filtering replaced the rows.
        activity.rows(R.id.rv_tasbeehs).getChildAt(0).performClick()
        AppDriver.runFor(100)

        // Back on the counter with the chosen dhikr.
        assertEquals("Allahu Akbar", activity.text(R.id.tasbeeh_latin))
        assertEquals("ٱللَّٰهُ أَكْبَرُ", activity.text(R.id.tasbeeh_arabic))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tasbeeh).visibility)
        // A preset brings its own target, 34 here, and the count starts from 0.
        assertEquals("34", activity.text(R.id.text_target))
        assertEquals("0", activity.text(R.id.text_counter))
    }

    @Test
    fun savedCountersCanBeEditedDeletedAndContinued() {
        val activity = start()
        // Saving does not reset the count. First is saved at 4, and three more taps save Second at
        // 7.
        activity.tap(4)
        activity.save("First", "10")
        activity.tap(3)
        activity.save("Second", "20")

        activity.click(R.id.btn_counter_list)
        assertEquals("Saved counters", activity.text(R.id.toolbar_counter_list))
        var list = activity.rows(R.id.rv_counter_list)
        assertEquals(2, list.adapter!!.itemCount)

        // Edit the first: the change is what gets saved.
        list.getChildAt(0).findViewById<View>(R.id.item_edit).performClick()
        AppDriver.runFor(100)
        dialog().type(R.id.et_counter_name, "Renamed")
        dialog().click(R.id.btn_save)
        assertTrue(savedListJson()!!.contains("Renamed"))
        assertEquals("Renamed", activity.counterList[0].item_name)

        // Delete the second.
        list = activity.rows(R.id.rv_counter_list)
        list.getChildAt(1).findViewById<View>(R.id.item_delete).performClick()
        AppDriver.runFor(100)
        assertEquals(1, activity.rows(R.id.rv_counter_list).adapter!!.itemCount)
        assertFalse(savedListJson()!!.contains("Second"))

        // Open the remaining one to continue it.
        activity.rows(R.id.rv_counter_list).getChildAt(0).performClick()
        AppDriver.runFor(100)
        assertEquals("Renamed", activity.text(R.id.tasbeeh_latin))
        assertEquals("4", activity.text(R.id.text_counter))
        assertEquals("10", activity.text(R.id.text_target))
    }

    @Test
    fun aTargetSetInEitherDialogOutlivesAVisitToTheLists() {
        // Two taps, a visit to the saved list and five more taps give 2 + 5 = 7, so the kept
        // target is what stops the button.
        val activity = start()
        activity.setTarget("7")
        activity.tap(2)
        activity.click(R.id.btn_counter_list)
        activity.click(R.id.btn_back)
        assertEquals("7", activity.text(R.id.text_target))
        activity.tap(5)
        assertFalse(activity.findViewById<View>(R.id.btn_counter).isClickable)
        dialog().click(R.id.btn_done)

        // Done set the count to 0, so one tap is needed before a save is accepted. The target 40
        // from the save dialog must then survive a visit to the presets.
        activity.tap(1)
        activity.save("Probe", "40")
        activity.click(R.id.btn_tasbeehs)
        activity.click(R.id.btn_back)
        assertEquals("40", activity.text(R.id.text_target))
        assertEquals("Probe", activity.text(R.id.tasbeeh_latin))
    }

    @Test
    fun withoutStopAtTargetCountingGoesOnPastTheTarget() {
        val activity = start()
        activity.click(R.id.btn_settings)
        dialog().type(R.id.edittext_target, "2")
        dialog().findViewById<CheckBox>(R.id.checkbox_1).isChecked = false
        dialog().click(R.id.btn_save_settings)

        activity.tap(2)
        val completed = dialog()
        assertTrue(completed.isShowing)
        assertTrue(activity.findViewById<View>(R.id.btn_counter).isClickable)
        completed.dismiss()
        // One more tap gives 3. The latest dialog is still the dismissed one, so passing the
        // target does not announce completion again.
        activity.tap(1)
        assertEquals("3", activity.text(R.id.text_counter))
        assertTrue(dialog() === completed)
    }

    @Test
    fun resetAsksOnlyWhenThereIsSomethingToClear() {
        val activity = start()
        activity.click(R.id.btn_reset)
        assertNull(ShadowDialog.getLatestDialog())

        activity.tap(2)
        activity.click(R.id.btn_reset)
        // The confirm button inside the dialog shares the id btn_reset, but dialog().click
        // searches only the dialog's own views.
        dialog().click(R.id.btn_cancel_reset)
        assertEquals("2", activity.text(R.id.text_counter))

        activity.click(R.id.btn_reset)
        dialog().click(R.id.btn_reset)
        assertEquals("0", activity.text(R.id.text_counter))
        assertEquals(0, activity.counter)
    }

    @Test
    fun savingAZeroCounterIsRefused() {
        val activity = start()
        // With a count of 0, no save dialog opens, and the refusal text is found in the activity's
        // view tree.
        activity.click(R.id.btn_save_counter)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(AppDriver.visibleTexts(activity).contains("Count at least once before saving"))
    }

    private fun TasbeehCounterActivity.deleteSavedRow(row: Int) {
        click(R.id.btn_counter_list)
        rows(R.id.rv_counter_list).getChildAt(row).findViewById<View>(R.id.item_delete).performClick()
        AppDriver.runFor(100)
        click(R.id.btn_back)
    }

    @Test
    fun savingAgainAfterADeleteInTheListReplacesThatCounter() {
        val activity = start()
        // First is saved at 4 and Second at 7. After First is deleted, one more tap makes the
        // count 8.
        activity.tap(4)
        activity.save("First", "10")
        activity.tap(3)
        activity.save("Second", "20")
        activity.deleteSavedRow(0)

        activity.tap(1)
        // Saving under the existing name Second replaces that entry, so the list holds a single
        // item whose count is now 8.
        activity.save("Second", "20")
        assertEquals(listOf("Second"), activity.counterList.map { it.item_name })
        assertEquals("8", activity.counterList[0].item_count)
    }

    @Test
    fun aCounterSavedAfterTheListWasEmptiedIsKept() {
        val activity = start()
        // Saving Same twice leaves one entry, which is why deleting row 0 empties the list before
        // Other is saved.
        activity.tap(1)
        activity.save("Same", "10")
        activity.save("Same", "10")
        activity.deleteSavedRow(0)

        activity.save("Other", "10")
        assertEquals(listOf("Other"), activity.counterList.map { it.item_name })
        assertTrue(savedListJson()!!.contains("Other"))
    }
}
