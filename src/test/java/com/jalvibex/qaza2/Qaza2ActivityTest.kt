/*
 * Drives Qaza2Activity through its home, salah and fasting screens and checks the counts kept
 * under "Facr", "Isha" and "Fasting" in the preferences named after the package. Counts are
 * written before the activity starts, changed with the rows' plus and minus buttons or by typing,
 * and saved with the save button. The test then reads the preferences back along with the
 * congratulation text. Navigation is checked through the navController's current destination. The
 * last test binds one SalahAdapter view holder to two items in turn, to check which item the typed
 * text reaches.
 */
package com.jalvibex.qaza2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.qaza2.databinding.QaItemSalahBinding
import com.jalvibex.qaza2.model.Qaza
import com.jalvibex.qaza2.ui.SalahAdapter
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Qaza2ActivityTest {

    /**
     * The preferences file the activity reads its counts from and saves them to in these tests.
     */
    private val prefs
        get() = RuntimeEnvironment.getApplication()
            .getSharedPreferences(RuntimeEnvironment.getApplication().packageName, Context.MODE_PRIVATE)

    /**
     * Starts the activity, presses the button that opens a screen, and runs the clock so
     * navigation and list layout finish before the caller looks.
     */
    private fun open(button: (Qaza2Activity) -> Unit): Qaza2Activity {
        val activity = AppDriver.start(Qaza2Activity::class.java)
        button(activity)
        AppDriver.runFor(500)
        return activity
    }

    private fun Qaza2Activity.find(id: Int) = requireViewById<android.view.View>(id)

    private fun Qaza2Activity.row(qaza: Qaza): QaItemSalahBinding {
        val list = requireViewById<RecyclerView>(R.id.recyclerView)
        // Rows are looked up by enum ordinal, so the list must show one row per Qaza value in
        // declaration order, already laid out; an unlaid row gives null and the cast fails.
        return (list.findViewHolderForAdapterPosition(qaza.ordinal) as SalahAdapter.MyViewHolder).binding
    }

    @Test
    fun homeLeadsToSalahAndFasting() {
        val activity = AppDriver.start(Qaza2Activity::class.java)
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Qaza", "Salah", "Fasting")))

        activity.find(R.id.salahBtn).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.salahFragment, activity.navController.currentDestination?.id)

        // Back returns to the home screen, so the fasting button is there to press.
        activity.onBackPressed()
        AppDriver.runFor(500)
        activity.find(R.id.fastingBtn).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.fastingFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun makingUpSalahsSavesCountsAndSaysHowMany() {
        prefs.edit().putInt("Facr", 3).putInt("Isha", 1).commit()
        val activity = open { it.find(R.id.salahBtn).performClick() }
        assertEquals("3", activity.row(Qaza.Facr).salahCountTextV.text.toString())

        activity.row(Qaza.Facr).minusImageV.performClick()
        activity.row(Qaza.Facr).minusImageV.performClick()
        activity.row(Qaza.Isha).plusImageV.performClick()
        activity.find(R.id.saveBtn).performClick()
        AppDriver.runFor(100)

        assertTrue(AppDriver.visibleTexts(activity).toString(),
            AppDriver.visibleTexts(activity).contains("Congratulations! You have made up 1 missed salahs."))
        assertEquals(1, prefs.getInt("Facr", -1))
        assertEquals(2, prefs.getInt("Isha", -1))
        // About three seconds after the save, the screen returns to the home destination on its
        // own.
        AppDriver.runFor(3000)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun fastingCountsDownAndSaysHowMany() {
        prefs.edit().putInt("Fasting", 10).commit()
        val activity = open { it.find(R.id.fastingBtn).performClick() }
        val minus = activity.find(R.id.minusImageV)
        repeat(3) { minus.performClick() }
        activity.find(R.id.saveBtn).performClick()
        AppDriver.runFor(100)

        assertTrue(AppDriver.visibleTexts(activity).contains("Congratulations! You have made up 3 missed fastings."))
        // 10 owed and three minus presses leave 7, and the message reports the 3 as made up.
        assertEquals(7, prefs.getInt("Fasting", -1))
    }

    @Test
    fun emptyFastingFieldSavesAsZero() {
        prefs.edit().putInt("Fasting", 4).commit()
        val activity = open { it.find(R.id.fastingBtn).performClick() }
        activity.requireViewById<android.widget.EditText>(R.id.fastingCountTextV).setText("")
        activity.find(R.id.saveBtn).performClick()
        AppDriver.runFor(100)

        // An empty field is stored as 0, so all 4 that were owed count as made up.
        assertEquals(0, prefs.getInt("Fasting", -1))
        assertTrue(AppDriver.visibleTexts(activity).contains("Congratulations! You have made up 4 missed fastings."))
    }

    @Test
    fun recycledRowTypesIntoItsNewItemOnly() {
        val activity = AppDriver.start(Qaza2Activity::class.java)
        Qaza.Facr.count = 5
        Qaza.Asr.count = 1
        // This adapter is not the one on the activity's list; only its create and bind calls are
        // used.
        val adapter = SalahAdapter().apply { setItems(listOf(Qaza.Facr, Qaza.Asr)) }
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(holder, 0)
        // The same holder is bound to Facr and then to Asr, as a recycled row would be.
        adapter.onBindViewHolder(holder, 1)
        holder.binding.salahCountTextV.setText("9")

        // Typing 9 after the rebind changes Asr only, and Facr keeps 5: the row writes to the item
        // it was last bound to.
        assertEquals(5, Qaza.Facr.count)
        assertEquals(9, Qaza.Asr.count)
    }
}
