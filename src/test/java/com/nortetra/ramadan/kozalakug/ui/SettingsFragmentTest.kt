package com.nortetra.ramadan.kozalakug.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvibex.designkoza.ConsentDialogController
import com.jalvibex.designkoza.R
import com.jalvibex.designkoza.RateDialogController
import events.ConsentEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private fun openSettings() = FragmentHost.start().also { (activity, nav) ->
        ConsentEvents.register(ConsentDialogController(activity))
        nav.navigate(FragmentHost.SETTINGS)
        ShadowLooper.idleMainLooper()
    }

    private fun rate(stars: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val star = dialog.findViewById<SwitchCompat>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[stars - 1])!!
        star.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(star.isChecked)
        dialog.findViewById<View>(R.id.materialButton)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fourStarsAskThenOpenTheStoreAndAreRemembered() {
        val (activity, _) = openSettings()
        FragmentHost.clickText(activity.window.decorView, "Rate us")
        rate(4)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.leaveButton)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.nortetra.ramadan.kozalakug", intent.dataString)
        val prefs = activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("went_to_market_before", false))

        // Remembered: a later rate dialog that isn't forced doesn't show.
        val last = ShadowDialog.getLatestDialog()
        RateDialogController(activity, "com.nortetra.ramadan.kozalakug").showRateDialog(false)
        assertSame(last, ShadowDialog.getLatestDialog())
    }

    @Test
    fun twoStarsShowTheFeedbackToast() {
        val (activity, _) = openSettings()
        FragmentHost.clickText(activity.window.decorView, "Rate us")
        rate(2)

        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareAdPreferencesAndBack() {
        val (activity, nav) = openSettings()
        FragmentHost.clickText(activity.window.decorView, "Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=com.nortetra.ramadan.kozalakug"))

        FragmentHost.clickText(activity.window.decorView, "Ad preferences")
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        ShadowDialog.getLatestDialog().dismiss()

        activity.findViewById<View>(com.nortetra.ramadan.kozalakug.R.id.settingsUpButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(com.nortetra.ramadan.kozalakug.R.id.homeFragment, nav.currentDestination?.id)
    }
}
