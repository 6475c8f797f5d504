/*
 * Builds a two-tab pager whose pages are PraySalahManFragment and PraySalahWomanFragment, and
 * exposes the per-sect image and text arrays those pages read. onCreate must set the layout before
 * any findViewById call and must obtain the view model before the switch listener can run. A
 * switch change writes the sect in two places: selectedSect, for pages built later, and the view
 * model, for pages already shown.
 */
package com.jalvibex.praysalah.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalvibex.praysalah.R
import com.jalvibex.praysalah.fragments.PraySalahManFragment
import com.jalvibex.praysalah.fragments.PraySalahWomanFragment
import com.jalvibex.praysalah.viewmodel.PraySalahViewModel
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/**
 * Hosts the man and woman prayer guides as two tabs. The Hanafi switch picks the step lists: the
 * fragments read the sect when they build their pager and follow PraySalahViewModel's hanfi flag
 * after that.
 */
class PraySalahActivity : AppCompatActivity() {

    /** "" until the switch is first changed; the fragments read "" as "hanfi", the switch's start. */
    private var selectedSect: String = ""

    /**
     * Set once in onCreate; the switch listener dereferences it with !!, so it must be assigned
     * before setItemClick runs.
     */
    private var praySalahViewModel: PraySalahViewModel? = null

    /** Index i here is the image for text i of getManTextList with the same flag. */
    fun getManImageList(hanfi: Boolean): IntArray {
        // Both arrays have eight entries, and the Shafi array differs only at indexes 1 and 3. For
        // example, index 1 gives ps_man_2_shafi instead of ps_man_2.
        return if (hanfi) intArrayOf(R.drawable.ps_man_1, R.drawable.ps_man_2, R.drawable.ps_man_3,
            R.drawable.ps_man_4, R.drawable.ps_man_5, R.drawable.ps_man_6, R.drawable.ps_man_7, R.drawable.ps_man_8)
        else intArrayOf(R.drawable.ps_man_1, R.drawable.ps_man_2_shafi, R.drawable.ps_man_3,
            R.drawable.ps_man_4_shafi, R.drawable.ps_man_5, R.drawable.ps_man_6, R.drawable.ps_man_7, R.drawable.ps_man_8)
    }

    /**
     * Uses the same index layout as getManImageList: with the flag false, the texts at indexes 1
     * and 3 take their shafi variants.
     */
    fun getManTextList(hanfi: Boolean): IntArray {
        return if (hanfi) intArrayOf(R.string.ps_man_text_1, R.string.ps_man_text_2, R.string.ps_man_text_3,
            R.string.ps_man_text_4, R.string.ps_man_text_5, R.string.ps_man_text_6, R.string.ps_man_text_7, R.string.ps_man_text_8)
        else intArrayOf(R.string.ps_man_text_1, R.string.ps_man_text_2_shafi, R.string.ps_man_text_3,
            R.string.ps_man_text_4_shafi, R.string.ps_man_text_5, R.string.ps_man_text_6, R.string.ps_man_text_7, R.string.ps_man_text_8)
    }

    fun getWomanImageList(hanfi: Boolean): IntArray {
        // Eight entries; with the flag false, only indexes 3 and 6 (the fourth and seventh steps)
        // take shafi images.
        return if (hanfi) intArrayOf(R.drawable.ps_woman_1, R.drawable.ps_woman_2, R.drawable.ps_woman_3,
            R.drawable.ps_woman_4, R.drawable.ps_woman_5, R.drawable.ps_woman_6, R.drawable.ps_woman_7, R.drawable.ps_woman_8)
        else intArrayOf(R.drawable.ps_woman_1, R.drawable.ps_woman_2, R.drawable.ps_woman_3,
            R.drawable.ps_woman_4_shafi, R.drawable.ps_woman_5, R.drawable.ps_woman_6, R.drawable.ps_woman_7_shafi, R.drawable.ps_woman_8)
    }

    fun getWomanTextList(hanfi: Boolean): IntArray {
        return if (hanfi) intArrayOf(R.string.ps_woman_text_1, R.string.ps_woman_text_2, R.string.ps_woman_text_3,
            R.string.ps_woman_text_4, R.string.ps_woman_text_5, R.string.ps_woman_text_6, R.string.ps_woman_text_7, R.string.ps_woman_text_8)
        else intArrayOf(R.string.ps_woman_text_1, R.string.ps_woman_text_2, R.string.ps_woman_text_3,
            R.string.ps_woman_text_4_shafi, R.string.ps_woman_text_5, R.string.ps_woman_text_6, R.string.ps_woman_text_7_shafi, R.string.ps_woman_text_8)
    }

    /**
     * Returns "", "hanfi" or "shafi", the only values selectedSect ever holds.
     */
    fun getSelectedSect(): String = selectedSect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ps_activity_pray_salah)
        // ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
        // changes.
        praySalahViewModel = ViewModelProvider(this).get(PraySalahViewModel::class.java)
        setViewPager()
        // The listener is attached after the switch is inflated, so the layout's start state does
        // not trigger it.
        setItemClick()
    }

    private fun setItemClick() {
        // The !! throws if the layout lacks btnBack. The press goes through the back dispatcher,
        // so registered back callbacks get it before the default finish.
        findViewById<View>(R.id.btnBack)!!.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Checked means hanfi; each change updates selectedSect first and then the view model.
        findViewById<CompoundButton>(R.id.hanafiSwitch)!!.setOnCheckedChangeListener { _, isChecked ->
            selectedSect = if (isChecked) "hanfi" else "shafi"
            praySalahViewModel!!.setHanfi(isChecked)
        }
    }

    private fun setViewPager() {
        // Each tab pairs a title string with a fragment class, and the adapter instantiates that
        // class when the page is first needed.
        val adapter = FragmentPagerItemAdapter(
            supportFragmentManager, FragmentPagerItems.with(this)
                .add(R.string.erkeklertextkoza1, PraySalahManFragment::class.java)
                .add(R.string.kadinlartextkoza2, PraySalahWomanFragment::class.java)
                .create())
        val viewPager = findViewById<ViewPager>(R.id.viewpager)!!
        viewPager.adapter = adapter
        // The tab strip reads its titles and page count from the adapter, so it must be attached
        // after viewPager.adapter is set.
        findViewById<SmartTabLayout>(R.id.viewpagertab)!!.setViewPager(viewPager)
    }
}
