package com.jalvibex.quran

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.jalvibex.quran.activities.QuranActivity
import com.jalvibex.quran.activities.QuranSurahActivity
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Test
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer
import app.quran.core.QuranSettings

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuranDriver.RecordingJobScheduler::class])
class ScratchTest {
    @Before fun s() { ReplacementServer.start(); QuranDriver.clear() }

    private fun home(): QuranActivity {
        val activity = AppDriver.start(QuranActivity::class.java)
        AppDriver.runFor(1000)
        ShadowDialog.getLatestDialog()!!.findViewById<Button>(R.id.btnCancel).performClick()
        AppDriver.runFor(1000)
        return activity
    }

    @Test fun tabs() {
        val activity = home()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerViewJuz)
        QuranDriver.waitUntil("juz rows") { rows.adapter!!.itemCount >= 30 && rows.findViewHolderForAdapterPosition(0) != null }
        val surahs = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(2131297119)
        println("SURAH ROWS " + surahs.adapter?.itemCount)
        surahs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txt_name).performClick()
        AppDriver.runFor(500)
        val i = AppDriver.nextStartedActivity(activity)
        println("INTENT " + i + " " + i?.extras)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerContainerQuran)
        pager.currentItem = 1
        AppDriver.runFor(500)
        Thread.sleep(2000); AppDriver.runFor(2000)
        println("TEXTS1 " + AppDriver.visibleTexts(activity))
        QuranSettings.saveBookmarkList(activity, arrayListOf(com.jalvibex.quran.models.QuranBookmark(30, 8, 113, "Al-Falaq", 1, 604, "")))
        pager.currentItem = 2
        AppDriver.runFor(1000)
        println("TEXTS2 " + AppDriver.visibleTexts(activity))
    }

    @Test fun reader() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuranSurahActivity::class.java)
            .putExtra("page_name", 604).putExtra("surah_name", 113).putExtra("ayah_name", 1).putExtra("go_to_current_name", false)
        val activity = AppDriver.start(QuranSurahActivity::class.java, intent)
        AppDriver.runFor(500)
        Thread.sleep(1000); AppDriver.runFor(500)
        println("RAN " + QuranDriver.runEnqueuedWork())
        AppDriver.runFor(1500)
        Thread.sleep(1000); AppDriver.runFor(500)
        println("RAN " + QuranDriver.runEnqueuedWork())
        AppDriver.runFor(1500)
        println("FILES " + activity.filesDir.list()!!.toList())
        println("TEXTS " + AppDriver.visibleTexts(activity))
        val root = activity.window.decorView
        fun dump(v: View, d: Int) { println("  ".repeat(d) + v.javaClass.simpleName + " " + v.visibility); if (v is android.view.ViewGroup) for (k in 0 until v.childCount) dump(v.getChildAt(k), d + 1) }
        dump(activity.findViewById(R.id.viewPagerContainerQuranSurah), 0)
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(1)
        println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + QuranSettings.getBookmarkList(activity).size)
        println("POS " + QuranSettings.getSurahCurrentPosition(activity) + " " + QuranSettings.getAyahCurrentPosition(activity))
    }

    @Test fun jumpSearchTranslate() {
        val activity = home()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerViewJuz)
        QuranDriver.waitUntil("juz rows") { rows.adapter!!.itemCount >= 30 }
        activity.findViewById<View>(R.id.goToPageBtn).performClick()
        AppDriver.runFor(500)
        val d = ShadowDialog.getLatestDialog()!!
        d.findViewById<EditText>(R.id.etPage).setText("604")
        AppDriver.runFor(500)
        d.findViewById<View>(R.id.btnPositive).performClick()
        AppDriver.runFor(500)
        val i = AppDriver.nextStartedActivity(activity)
        println("JUMP " + i + " " + i?.extras)
        activity.findViewById<View>(R.id.translateBtn).performClick()
        AppDriver.runFor(500)
        println("DEST " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        println("TEXTS " + AppDriver.visibleTexts(activity))
        activity.findViewById<View>(R.id.translate_layout).performClick()
        AppDriver.runFor(500)
        println("DEST " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        val t = activity.findViewById<RecyclerView>(R.id.recyclerViewTranslate)
        QuranDriver.waitUntil("translations") { t.adapter!!.itemCount >= 1 && t.findViewHolderForAdapterPosition(0) != null }
        t.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.runFor(500)
        println("RAN " + QuranDriver.runEnqueuedWork())
        AppDriver.runFor(500)
        println("FILES " + activity.filesDir.list()!!.toList())
        println("TEXTS " + AppDriver.visibleTexts(activity))
        println("TR " + QuranSettings.getTranslate(activity)?.name)
        activity.onBackPressedDispatcher.onBackPressed(); AppDriver.runFor(300)
        activity.onBackPressedDispatcher.onBackPressed(); AppDriver.runFor(300)
        println("DEST " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        activity.gotoSearchFragment("refuge")
        AppDriver.runFor(500)
        println("DEST " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        println("TEXTS " + AppDriver.visibleTexts(activity))
        activity.gotoSearchFragment("zzz")
        AppDriver.runFor(500)
        println("TEXTS " + AppDriver.visibleTexts(activity))
    }
}
