/*
 * Opens the wudu screen and checks both of its tabs: the tab labels, the background colour each
 * tab sets, and every page of the men's and women's step pagers. Each step pager is walked page by
 * page. On every page the numbered strip beside the pager, the step image and the step text are
 * checked.
 */
package com.jalvibex.wudu

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jalvibex.qaza2.R
import com.jalvibex.wudu.activities.WuduActivity
import com.jalvibex.wudu.fragments.ManWuduFragment
import com.jalvibex.wudu.fragments.WomanWuduFragment
import com.nortetra.ramadan.kozalakug.AppDriver
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WuduActivityTest {

    @Test
    fun menAndWomenTabsShowTheirStepsWithCounter() {
        val activity = AppDriver.start(WuduActivity::class.java)
        // 500 ms gives the tabs and both fragments time to be created and laid out.
        AppDriver.runFor(500)
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Men", "Women")))
        assertEquals(activity.getColor(R.color.mavi), background(activity))

        val man = steps(pagerOf(activity, ManWuduFragment::class.java))
        assertEquals(14, man.size)
        assertEquals(activity.getString(R.string.bmetin1), man[0])
        assertEquals(activity.getString(R.string.bmetin1ne), man[1])
        assertEquals(activity.getString(R.string.metin9ne), man[13])

        // Moving the outer pager to page 1 selects the women's tab, which must switch the
        // background to pembe.
        activity.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = 1
        AppDriver.runFor(500)
        assertEquals(activity.getColor(R.color.pembe), background(activity))

        val woman = steps(pagerOf(activity, WomanWuduFragment::class.java))
        assertEquals(13, woman.size)
        assertEquals(activity.getString(2131886776), woman[1])
        assertEquals(activity.getString(R.string.sbaslik8), woman[12])
    }

    private fun background(activity: WuduActivity) =
        (activity.findViewById<ViewGroup>(R.id.linearlayout)!!.background as ColorDrawable).color

    /**
     * Finds the fragment by its class and returns its inner pager, viewPager, which has a
     * different id from the activity's viewpager.
     */
    private fun pagerOf(activity: WuduActivity, type: Class<out Fragment>): ViewPager =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }
            .requireView().findViewById<ViewPager>(R.id.viewPager)!!

    /** Walks the pager page by page and reads the text of the page on screen; checks the counter. */
    private fun steps(pager: ViewPager): List<String> {
        val count = pager.adapter!!.count
        // The tab layout's first child holds one numbered view per page, so its child count must
        // equal the page count.
        val counter = ((pager.parent as ViewGroup).findViewById<SmartTabLayout>(R.id.indicators)!!
            .getChildAt(0) as ViewGroup)
        assertEquals(count, counter.childCount)
        return (0 until count).map { position ->
            pager.setCurrentItem(position, false)
            AppDriver.runFor(100)
            // Position 0 must show "1", and position 13 must show "14".
            assertEquals((position + 1).toString(), (counter.getChildAt(position) as TextView).text.toString())
            // The pager also keeps neighbouring pages as children. The page whose left edge equals
            // the pager's scroll offset is the one on screen.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
            assertNotNull(page.findViewById<ImageView>(R.id.itemImage)!!.drawable)
            page.findViewById<TextView>(R.id.itemText)!!.text.toString()
        }
    }
}
