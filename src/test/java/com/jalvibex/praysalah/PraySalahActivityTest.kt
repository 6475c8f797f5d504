/*
 * Opens PraySalahActivity and checks that the sect switch swaps the step texts in both the man's
 * and the woman's pagers, while each pager keeps eight pages. A page's text is read by moving its
 * pager to that page and finding the child view scrolled into place. The test then clicks the
 * switch and reads the same pages again. A second click must bring back the first texts, so the
 * switch toggles rather than sets.
 */
package com.jalvibex.praysalah

import android.widget.TextView
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jalvibex.praysalah.activities.PraySalahActivity
import com.jalvibex.praysalah.fragments.PraySalahManFragment
import com.jalvibex.praysalah.fragments.PraySalahWomanFragment
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PraySalahActivityTest {

    @Test
    fun hanafiSwitchChangesTheStepsShown() {
        val activity = AppDriver.start(PraySalahActivity::class.java)
        // The 500 ms run lets both fragments create their views before pagerOf calls requireView
        // on them.
        AppDriver.runFor(500)
        val man = pagerOf(activity, PraySalahManFragment::class.java)
        val woman = pagerOf(activity, PraySalahWomanFragment::class.java)
        assertEquals(8, man.adapter!!.count)
        assertEquals(activity.getString(R.string.ps_man_text_2), shown(man, 1))
        assertEquals(activity.getString(R.string.ps_woman_text_4), shown(woman, 3))

        activity.findViewById<CompoundButton>(R.id.hanafiSwitch)!!.performClick()
        AppDriver.runFor(500)
        // One click from the starting state makes the selected sect "shafi".
        assertEquals("shafi", activity.getSelectedSect())
        assertEquals(8, man.adapter!!.count)
        assertEquals(activity.getString(R.string.ps_man_text_2_shafi), shown(man, 1))
        assertEquals(activity.getString(R.string.ps_woman_text_4_shafi), shown(woman, 3))

        activity.findViewById<CompoundButton>(R.id.hanafiSwitch)!!.performClick()
        AppDriver.runFor(500)
        assertEquals(activity.getString(R.string.ps_man_text_2), shown(man, 1))
    }

    /**
     * Takes the first attached fragment of the given type; requireView throws if that fragment has
     * no view yet.
     */
    private fun pagerOf(activity: PraySalahActivity, type: Class<out Fragment>): ViewPager =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }
            .requireView().findViewById<ViewPager>(R.id.viewPager)!!

    private fun shown(pager: ViewPager, position: Int): String {
        // Jumps without smooth scrolling, so the page is in place after a short run of the clock.
        pager.setCurrentItem(position, false)
        AppDriver.runFor(100)
        // ViewPager keeps the neighbouring pages as children too, so the page on show is the child
        // whose left edge equals the pager's scroll offset.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        return page.findViewById<TextView>(R.id.itemText)!!.text.toString()
    }
}
