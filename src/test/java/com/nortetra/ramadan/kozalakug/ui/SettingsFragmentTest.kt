/*
 * Drives the settings screen reached through MainDriver. Four stars lead to a store prompt and a
 * market intent, two stars lead to a thank-you toast, Share leads to a chooser around a send
 * intent, and the up button goes back home. rate() opens the rating dialog, checks one star and
 * submits; each test then reads the dialog, toast or intent that followed.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.jalvibex.designkoza.R
import com.nortetra.ramadan.kozalakug.AppDriver
import com.nortetra.ramadan.kozalakug.MainDriver
import com.nortetra.ramadan.kozalakug.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * This needs an unpaid start, since home() asserts the paywall before closing it.
     */
    private fun openSettings(): MainActivity = MainDriver.home().also { MainDriver.openSettings(it) }

    private fun rate(main: MainActivity, stars: Int) {
        MainDriver.clickText(main.window.decorView, "Rate us")
        val dialog = ShadowDialog.getLatestDialog()
        // stars selects the star id by index, so 4 gives star4; a value outside 1..5 throws
        // IndexOutOfBoundsException.
        val star = dialog.findViewById<SwitchCompat>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[stars - 1])!!
        star.performClick()
        AppDriver.runFor(0)
        assertTrue(star.isChecked)
        // After the star is checked, the dialog's materialButton is clicked to submit.
        dialog.findViewById<View>(R.id.materialButton)!!.performClick()
        AppDriver.runFor(0)
    }

    @Test
    fun fourStarsAskThenOpenTheStore() {
        val main = openSettings()
        rate(main, 4)

        // Four stars bring up a second dialog, whose leaveButton sends the user to the store
        // listing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.leaveButton)!!.performClick()
        val intent = AppDriver.nextStartedActivity(main)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.nortetra.ramadan.kozalakug", intent.dataString)
        val prefs = main.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Going to the store also sets went_to_market_before in the shared_pref file; false is the
        // default when the key is absent.
        assertTrue(prefs.getBoolean("went_to_market_before", false))
    }

    @Test
    fun twoStarsShowTheFeedbackToast() {
        val main = openSettings()
        rate(main, 2)

        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        // Nothing opens the store (MainActivity's own notification-permission request may be there).
        assertTrue(generateSequence { AppDriver.nextStartedActivity(main) }.none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun shareAndBack() {
        val main = openSettings()
        MainDriver.clickText(main.window.decorView, "Share")
        val chooser = AppDriver.nextStartedActivity(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with the app's package id as the store query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=com.nortetra.ramadan.kozalakug"))

        // The app's own R is spelled out in full because the imported R belongs to another
        // package.
        main.findViewById<View>(com.nortetra.ramadan.kozalakug.R.id.settingsUpButton).performClick()
        AppDriver.runFor(500)
        assertEquals(com.nortetra.ramadan.kozalakug.R.id.homeFragment, main.destinationId)
    }
}
