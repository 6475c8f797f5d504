/*
 * Checks the consent bottom sheet across two app starts. Home shows the sheet, a yes answer closes
 * it, and a second start from splash shows no new dialog. The settings entry then opens a fresh
 * one.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvibex.designkoza.R
import com.nortetra.ramadan.kozalakug.MainDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /** Home asks with its bottom sheet until answered; after an answer home doesn't ask again, settings does. */
    @Test
    fun homeAsksUntilAnsweredAndSettingsAsksAgain() {
        MainDriver.home()
        // The cast fails the test if the latest dialog is not a BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.buttonYes)!!.performClick()
        assertFalse(sheet.isShowing)

        val main = MainDriver.home()
        // The same object means no dialog has been shown since, so the answer outlived the first
        // MainActivity.
        assertSame(sheet, ShadowDialog.getLatestDialog())

        MainDriver.openSettings(main)
        MainDriver.clickText(main.window.decorView, "Ad preferences")
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(sheet, again)
        assertTrue(again.isShowing)
    }
}
