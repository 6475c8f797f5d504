/*
 * Drives the Quran home screen and the page reader under Robolectric while a local server answers
 * their downloads. A shadow JobScheduler records each job the app schedules, and
 * QuranDriver.runEnqueuedWork runs them and returns how many ran, so each test advances downloads
 * explicitly. home opens the first-run prompt with a chosen answer, and rows waits for a list to
 * be filled and bound. Tests check page images, bookmarks, the jump dialog's intent extras and
 * translation search through QuranSettings, files in filesDir and visible texts.
 */
package com.jalvibex.quran

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.quran.core.AyahHighlightView
import app.quran.core.QuranSettings
import com.jalvibex.quran.activities.QuranActivity
import com.jalvibex.quran.activities.QuranSurahActivity
import com.jalvibex.quran.models.QuranBookmark
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer
import java.io.File

/** The Quran jobs from QuranActivity and the reader, with the replacement server answering. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuranDriver.RecordingJobScheduler::class])
class QuranJobsTest {

    @Before
    fun setUp() {
        // The server must be running before app initializers or screens make requests.
        ReplacementServer.start()
        // Discards jobs recorded by an earlier test so runEnqueuedWork counts only this test's.
        QuranDriver.clear()
        QuranDriver.startAppInitializers()
    }

    /** Opens the home and answers the first-run download prompt with the given button. */
    private fun home(answer: Int = R.id.btnCancel): QuranActivity {
        val activity = AppDriver.start(QuranActivity::class.java)
        AppDriver.runFor(500)
        // The home is expected to show the download prompt on every first start; answering cancel
        // skips the page download.
        ShadowDialog.getLatestDialog()!!.findViewById<Button>(answer).performClick()
        AppDriver.runFor(500)
        return activity
    }

    private fun rows(activity: android.app.Activity, id: Int, count: Int): RecyclerView {
        val rows = activity.findViewById<RecyclerView>(id)!!
        // Waits for at least count items and a bound first row, because
        // findViewHolderForAdapterPosition returns null until layout.
        AppDriver.waitUntil("$count rows") { (rows.adapter?.itemCount ?: 0) >= count && rows.findViewHolderForAdapterPosition(0) != null }
        return rows
    }

    @Test
    fun firstRunDownloadsThePageImages() {
        val activity = home(R.id.btnDownload)
        // 604 pages must be listed before the download job can cover them all.
        AppDriver.waitUntil("the page list") { (QuranSettings.getScreenPageList(activity)?.size ?: 0) == 604 }
        AppDriver.runFor(100)
        // Exactly one recorded job runs, and the progress counter must then read 604 / 604.
        assertEquals(1, QuranDriver.runEnqueuedWork())
        val progress = ShadowDialog.getLatestDialog()!!
        assertEquals("604 / 604", progress.findViewById<TextView>(R.id.tv_count).text.toString())
        AppDriver.runFor(1000)
        assertTrue(File(activity.filesDir, "page604.png").exists())
        assertEquals(604, activity.filesDir.list()!!.count { it.startsWith("page") })
        // The progress dialog is dismissed once the download has finished.
        assertTrue(!progress.isShowing)
    }

    @Test
    fun tabsListSurahsHizbsAndBookmarks() {
        // Saved before the home opens, so the bookmark tab lists it when first shown.
        QuranSettings.saveBookmarkList(RuntimeEnvironment.getApplication(), arrayListOf(QuranBookmark(30, 8, 113, "Al-Falaq", 1, 604, "")))
        val activity = home()
        val juzRows = rows(activity, R.id.recyclerViewJuz, 30)
        juzRows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerViewSurah)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txt_name).performClick()
        AppDriver.runFor(500)
        val reader = AppDriver.nextStartedActivity(activity)!!
        assertEquals(listOf(1, 1, 1), listOf("page_name", "surah_name", "ayah_name").map { reader.getIntExtra(it, -1) })

        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerContainerQuran)
        // Tab 1 is the hizb list, tab 2 the bookmarks.
        pager.currentItem = 1
        AppDriver.runFor(1000)
        AppDriver.waitUntil("the hizb rows") { AppDriver.visibleTexts(activity).contains("Alif Lam Meem") }

        pager.currentItem = 2
        AppDriver.runFor(1000)
        AppDriver.waitUntil("the bookmark") {
            AppDriver.visibleTexts(activity).let { texts -> texts.any { "Al-Falaq" in it } && texts.any { "Page 604" in it } }
        }
        rows(activity, R.id.recyclerViewBookmark, 1).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.deleteImageV).performClick()
        AppDriver.runFor(500)
        // Deleting the only row also removes it from stored settings, not just from the list.
        assertEquals(0, QuranSettings.getBookmarkList(activity).size)
    }

    @Test
    fun readerShowsThePageAndBookmarksIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuranSurahActivity::class.java)
            .putExtra("page_name", 604).putExtra("surah_name", 113).putExtra("ayah_name", 1)
        val activity = AppDriver.start(QuranSurahActivity::class.java, intent)
        // all_surahs.json first, then the page image and the glyph database.
        AppDriver.waitUntil("the page with its highlight boxes") {
            // Runs the recorded jobs on every poll, since the page image and glyph database arrive
            // through jobs scheduled one after another.
            QuranDriver.runEnqueuedWork()
            AppDriver.runFor(200)
            val image = activity.findViewById<ImageView>(R.id.imgPage)
            val page = image?.parent as android.view.ViewGroup?
            image?.drawable != null && (0 until page!!.childCount).any { page.getChildAt(it) is AyahHighlightView }
        }
        // Surah 113 is stored as position 112, so the stored position is zero-based.
        assertEquals(112, QuranSettings.getSurahCurrentPosition(activity))
        // The pager fills the space between the toolbar and the player bar; the image fills its page.
        val pager = activity.findViewById<View>(R.id.viewPagerContainerQuranSurah)
        assertTrue(pager.height > activity.findViewById<View>(R.id.playerLayout).height)
        assertEquals(pager.height, activity.findViewById<View>(R.id.imgPage).height)
        // Away to the page before and back: the opened surah and ayah are this page's again.
        (pager as ViewPager2).setCurrentItem(602, false)
        AppDriver.runFor(200)
        pager.setCurrentItem(603, false)
        AppDriver.runFor(200)
        assertEquals(112, QuranSettings.getSurahCurrentPosition(activity))

        // Menu item 1 is the bookmark action, and the saved bookmark holds page 604, juz 30, surah
        // 113.
        shadowOf(activity).clickMenuItem(1)
        assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast())
        val bookmark = QuranSettings.getBookmarkList(activity).single()
        assertEquals(listOf(604, 30, 113), listOf(bookmark.page, bookmark.juzIndex, bookmark.surahIndex))
    }

    @Test
    fun jumpOpensTheReaderAtThePage() {
        val activity = home()
        rows(activity, R.id.recyclerViewJuz, 30)
        activity.findViewById<View>(R.id.goToPageBtn).performClick()
        AppDriver.runFor(500)
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.etPage).setText("50")
        AppDriver.runFor(500)
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        AppDriver.runFor(500)
        val reader = AppDriver.nextStartedActivity(activity)!!
        // Page 50 must map to surah 3, ayah 1 in the started reader's extras.
        assertEquals(listOf(50, 3, 1), listOf("page_name", "surah_name", "ayah_name").map { reader.getIntExtra(it, -1) })
    }

    @Test
    fun chosenTranslationIsDownloadedAndSearched() {
        val activity = home()
        activity.findViewById<View>(R.id.translateBtn).performClick()
        AppDriver.runFor(500)
        activity.findViewById<View>(R.id.translate_layout).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.quranTranslateFragment, activity.navController.currentDestination!!.id)
        rows(activity, R.id.recyclerViewTranslate, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.runFor(500)
        // Choosing the first translation schedules exactly one download job, and running it stores
        // the English translation and its database file.
        assertEquals(1, QuranDriver.runEnqueuedWork())
        AppDriver.runFor(500)
        assertEquals("English", QuranSettings.getTranslate(activity)!!.name)
        assertTrue(File(activity.filesDir, "english_plain.db").exists())

        activity.gotoSearchFragment("refuge")
        AppDriver.runFor(500)
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Search results for 'refuge'", "113:1")))
        // The search for refuge yields two rows, one of which is 113:1.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerViewSearch)!!.adapter!!.itemCount)
        activity.gotoSearchFragment("zzz")
        AppDriver.runFor(500)
        assertTrue(AppDriver.visibleTexts(activity).contains("No ayah contains \"zzz\""))
    }
}
