package com.nortetra.ramadan.kozalakug

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvibex.qaza2.Qaza2Activity
import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.activities.SplashActivity
import com.nortetra.ramadan.kozalakug.activities.TutorialActivity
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
        ShadowLooper.idleMainLooper()
    }

    /** Splash -> tutorial (three nexts) -> MainActivity, as an unpaid user goes. */
    private fun startFromSplash(): MainActivity {
        val splash = AppDriver.start(SplashActivity::class.java)
        AppDriver.runFor(1000)
        val tutorial = AppDriver.start(TutorialActivity::class.java, AppDriver.nextStartedActivity(splash))
        AppDriver.runFor(500)
        repeat(3) {
            AppDriver.clickCompose(tutorial, "Next")
            AppDriver.runFor(500)
        }
        val main = AppDriver.start(MainActivity::class.java, AppDriver.nextStartedActivity(tutorial))
        AppDriver.runFor(500)
        return main
    }

    private fun home(): MainActivity {
        val main = startFromSplash()
        // An unpaid user meets the paywall first; closing it leads home.
        assertEquals(R.id.subscriptionFragment, main.destinationId)
        main.findViewById<View>(R.id.btn_close).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.homeFragment, main.destinationId)
        return main
    }

    private fun clickText(root: View, text: String) {
        val views = ArrayList<View>()
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        var view: View? = views.first()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppDriver.runFor(500)
    }

    @Test
    fun homeGridShowsTheNineModulesAndATileOpensItsModule() {
        val main = home()
        val grid = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertEquals(9, grid.adapter!!.itemCount)
        val texts = AppDriver.visibleTexts(main)
        listOf("Qibla Finder", "Prayer Times", "Quran", "Dhikr Counter", "Qaza Calculator")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }

        clickText(main.window.decorView, "Qaza Calculator")

        assertEquals(Qaza2Activity::class.java.name, AppDriver.nextStartedActivity(main)?.component?.className)
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = home()
        main.onBackPressed()
        AppDriver.runFor(500)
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
        val main = home()
        main.findViewById<View>(R.id.settingsButton).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.settingsFragment, main.destinationId)
        // The home native-ad container shows only on home.
        assertEquals(View.GONE, main.binding.nativeAdContainer.visibility)
    }
}
