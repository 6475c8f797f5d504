/*
 * Robolectric tests that drive ElifbaActivity's navigation graph against ReplacementServer: the
 * home buttons, the letters list with its pager and sound, the letter forms, and the kasra and
 * shadda lessons. Each test waits in real time through waitForRows for the server lists, then
 * checks destination ids, action bar titles and visible texts. Playback is simulated by
 * ShadowMediaPlayer, and every source the app plays is recorded in played.
 */
package com.jalvibex.elifba

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.elifba.activities.ElifbaActivity
import com.jalvibex.elifba.fragments.EBLetterPageFragment
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.ReplacementServer

/** The elifba lessons from ElifbaActivity, with the replacement server answering the lists. */
@RunWith(RobolectricTestRunner::class)
class ElifbaActivityTest {

    /**
     * The server's base address, ending in a slash, used to build the expected sound URL.
     */
    private lateinit var base: String
    /**
     * Filled by the media info provider whenever a player is given a source; JUnit makes a new
     * test instance per test, so each test starts with an empty list.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // Started before each test, so the activity's calls reach it.
        base = ReplacementServer.start()
        // Every source gets a 400 ms clip that prepares with no delay, so playback can start and
        // the source is recorded.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played.add(source)
            ShadowMediaPlayer.MediaInfo(400, 0)
        }
    }

    @Test
    fun homeOpensTheThreeLessons() {
        val activity = AppDriver.start(ElifbaActivity::class.java)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.native_container)!!.visibility)

        // Each button must reach its destination, and back must return home before the next button
        // is looked up.
        for ((button, destination) in listOf(R.id.imgBtnLetter to R.id.dest_letter_list,
                R.id.imgBtnHarakat to R.id.diacriticListFragment, R.id.imgLocation to R.id.dest_location_list)) {
            click(activity, button)
            assertEquals(destination, activity.navController.currentDestination!!.id)
            activity.onBackPressed()
            // 500 ms lets the back navigation finish before the next button is looked up on the
            // home screen.
            AppDriver.runFor(500)
        }
        // Back on the home screen finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lettersListPagerAndSound() {
        val activity = AppDriver.start(ElifbaActivity::class.java)
        click(activity, R.id.imgBtnLetter)
        // Four rows must be bound, so the view holder at position 1 used below exists.
        val rows = waitForRows(activity, R.id.recyclerViewLetter, 4)
        assertEquals("باء", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtNameArabic)!!.text)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.dest_letter_summary, activity.navController.currentDestination!!.id)
        assertEquals("باء", activity.supportActionBar!!.title)
        assertTrue(shownTexts(activity).containsAll(listOf("b", "bāʾ")))
        // The pages belong to the letter screen, so they leave with it.
        assertTrue(activity.supportFragmentManager.fragments.none { it is EBLetterPageFragment })
        // The letter's image comes from the server through Glide.
        AppDriver.waitUntil("the letter image") { activity.findViewById<ImageView>(R.id.imgLetter)!!.drawable != null }

        // Next moves the pager to the following letter, and the action bar title follows it.
        click(activity, R.id.btnNext)
        assertEquals("تاء", activity.supportActionBar!!.title)
        // The volume button plays the current letter's sound from the server; the list must hold
        // exactly this one source, so the earlier screens played nothing.
        click(activity, R.id.volumeLayout)
        assertEquals(listOf(DataSource.toDataSource("${base}tones/390.wav")), played)
    }

    @Test
    fun letterFormsShowTheFourForms() {
        val activity = AppDriver.start(ElifbaActivity::class.java)
        click(activity, R.id.imgLocation)
        // Opens the forms page of the second letter.
        waitForRows(activity, R.id.recyclerViewLocation, 4).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.runFor(500)

        assertEquals(R.id.dest_location_summary, activity.navController.currentDestination!!.id)
        // The letter's four positional forms: alone, initial, medial and final.
        assertTrue(shownTexts(activity).containsAll(listOf("ب", "بـ", "ـبـ", "ـب")))
    }

    @Test
    fun kasrahSummaryListAndPage() {
        val activity = AppDriver.start(ElifbaActivity::class.java)
        click(activity, R.id.imgBtnHarakat)
        // The diacritic list has six entries, and position 1 opens the kasra summary.
        waitForRows(activity, R.id.recyclerViewDiacritic, 6).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.dest_harakat_summary, activity.navController.currentDestination!!.id)
        assertTrue(shownTexts(activity).contains("Letters with kasra"))

        // From the summary, the letters button opens the list of letters with kasra.
        click(activity, R.id.btnLetters)
        assertEquals(R.id.dest_harakat_list, activity.navController.currentDestination!!.id)
        // Position 2 is the third letter; its page title and transliteration are checked below.
        waitForRows(activity, R.id.recyclerViewHarakat, 3).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppDriver.runFor(500)

        assertEquals(R.id.harakatFragment, activity.navController.currentDestination!!.id)
        assertEquals("جِ", activity.supportActionBar!!.title)
        assertTrue(shownTexts(activity).contains("ji"))
    }

    @Test
    fun shaddaSummaryListAndPage() {
        val activity = AppDriver.start(ElifbaActivity::class.java)
        click(activity, R.id.imgBtnHarakat)
        // Position 4 of the same six-entry list opens the shadda summary, which lives at different
        // destinations from kasra.
        waitForRows(activity, R.id.recyclerViewDiacritic, 6).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.ebNhgFragVowelSummary, activity.navController.currentDestination!!.id)

        // The examples button opens the list of shadda words.
        click(activity, R.id.btnExamples)
        val rows = waitForRows(activity, R.id.recyclerViewVowel, 3)
        assertEquals("shadda", activity.supportActionBar!!.title)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.runFor(500)

        assertEquals(R.id.ebNhgFragVowel, activity.navController.currentDestination!!.id)
        assertEquals("اَتَّ", activity.supportActionBar!!.title)
        assertTrue(shownTexts(activity).contains("atta"))
    }

    private fun click(activity: ElifbaActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // 500 ms of driven time lets navigation and the destination's first layout finish.
        AppDriver.runFor(500)
    }

    private fun shownTexts(activity: ElifbaActivity): List<String> = AppDriver.visibleTexts(activity)

    /** Lets the app's network calls come back (real time) until the list shows [count] rows. */
    private fun waitForRows(activity: ElifbaActivity, id: Int, count: Int): RecyclerView {
        val rows = activity.findViewById<RecyclerView>(id)!!
        // The label names the list's resource entry, so a timeout says which list never filled.
        AppDriver.waitUntil("$count rows in ${activity.resources.getResourceEntryName(id)}") {
            // Both the adapter count and the last row's view holder are needed, because the count
            // can be right before layout has bound the rows.
            rows.adapter!!.itemCount == count && rows.findViewHolderForAdapterPosition(count - 1) != null
        }
        return rows
    }
}
