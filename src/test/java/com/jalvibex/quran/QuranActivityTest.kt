/*
 * Checks that QuranActivity opens on its Quran fragment, showing the Surah, Juz' and Bookmarks
 * tabs and a last-read line. It also checks that QuranUtils.getPageForAyah maps ayahs to Mushaf
 * pages. The replacement server is started before each test so the home's requests are answered.
 */
package com.jalvibex.quran

import app.quran.core.QuranUtils
import com.jalvibex.quran.activities.QuranActivity
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ReplacementServer

/** The Quran home from QuranActivity, and the page tables its jumps rest on. */
@RunWith(RobolectricTestRunner::class)
class QuranActivityTest {

    @Before
    fun setUp() {
        ReplacementServer.start()
    }

    @Test
    fun homeShowsTheThreeTabsAndTheLastRead() {
        val activity = AppDriver.start(QuranActivity::class.java)
        AppDriver.runFor(1000)
        assertEquals(R.id.quranFragment, activity.navController.currentDestination!!.id)
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Surah", "Juz'", "Bookmarks")))
        // The last-read place is shown as "Ayah 1".
        assertTrue(texts.toString(), texts.contains("Ayah 1"))
    }

    @Test
    fun pagesOfAyahsFollowTheMushaf() {
        // Ayah 7 of surah 1 is still on page 1; surah 2 starts on page 2 and reaches page 3 by
        // ayah 6. Surah 3 opens page 50, and the last ayah of surah 114 is on the final page, 604.
        assertEquals(1, QuranUtils.getPageForAyah(1, 7))
        assertEquals(2, QuranUtils.getPageForAyah(2, 1))
        assertEquals(3, QuranUtils.getPageForAyah(2, 6))
        assertEquals(50, QuranUtils.getPageForAyah(3, 1))
        assertEquals(604, QuranUtils.getPageForAyah(114, 6))
    }
}
