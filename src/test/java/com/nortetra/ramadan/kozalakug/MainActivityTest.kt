/*
 * Checks the home screen returned by MainDriver.home(): the module grid, the activity each tile
 * starts, the confirmation shown on back, and opening settings. Each test clicks or presses back,
 * runs the main looper for some app time, then reads the grid adapter, the latest dialog, the
 * intents Robolectric recorded, or the activity's destination.
 */
package com.nortetra.ramadan.kozalakug

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import features.Feature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun idle() {
        // Runs tasks still pending on the main looper after each test.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeGridShowsTheNineModules() {
        val main = MainDriver.home()
        val grid = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertEquals(9, grid.adapter!!.itemCount)
        val texts = AppDriver.visibleTexts(main)
        listOf("Qibla Finder", "Prayer Times", "Quran", "Dhikr Counter", "Qaza Calculator")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
    }

    @Test
    fun everyTileOpensItsModule() {
        val main = MainDriver.home()
        val grid = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Tiles must follow Feature's declaration order, because feature index i is compared with
        // the intent sent by the tile at adapter position i.
        Feature.values().forEachIndexed { position, feature ->
            grid.scrollToPosition(position)
            AppDriver.runFor(100)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            AppDriver.runFor(500)
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // from its own click.
            assertEquals(feature.activityClass.name, AppDriver.nextStartedActivity(main)?.component?.className)
            // Each module is declared, so the app can open it.
            assertNotNull(main.packageManager.resolveActivity(Intent(main, feature.activityClass), 0))
        }
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = MainDriver.home()
        main.onBackPressed()
        AppDriver.runFor(500)
        // Pressing No keeps the activity. A second back press answered with Yes finishes it.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.noButton)!!.performClick()
        assertFalse(main.isFinishing)

        main.onBackPressed()
        AppDriver.runFor(500)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.yesButton)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsOpenFromHome() {
        val main = MainDriver.home()
        main.findViewById<View>(R.id.settingsButton).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.settingsFragment, main.destinationId)
        // The home native-ad container shows only on home.
        assertEquals(View.GONE, main.binding.nativeAdContainer.visibility)
    }
}
