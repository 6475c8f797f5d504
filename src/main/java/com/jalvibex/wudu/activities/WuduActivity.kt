/*
 * Shows wudu steps in a two-tab pager, one tab with ManWuduFragment and one with
 * WomanWuduFragment, inside a data-bound layout. onCreate binds the layout, then looks up the
 * navigation controller, builds the pager, paints the header blue and wires the back button, in
 * that order. The order matters because the ad hook in loadNativeBanner reads navController, which
 * setNavController must have set first. Turning pages switches the background between blue and
 * pink. The four getters build step-wise resource arrays and store each result in the shared
 * imageList and textList fields.
 */
package com.jalvibex.wudu.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.jalvibex.qaza2.R
import com.jalvibex.wudu.databinding.WuduActivityMainBinding
import com.jalvibex.wudu.fragments.ManWuduFragment
import com.jalvibex.wudu.fragments.WomanWuduFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

/**
 * Holds the binding and the navigation controller; the binding is set once in onCreate, and every
 * later "!!" on it relies on that.
 */
class WuduActivity : AppCompatActivity() {
    var navController: NavController?=null

    private var imageList: IntArray?=null
    private var textList: IntArray?=null

    private var wuduActivityMainBinding: WuduActivityMainBinding?=null

    /**
     * Builds a fresh 14-entry array on each call and overwrites imageList, so the field always
     * holds whichever list was asked for last.
     */
    fun getManImageList() :IntArray{
        imageList= intArrayOf(R.drawable.b_1,R.drawable.b_1_ne,R.drawable.b_6,
            R.drawable.b_6_ne,R.drawable.b_7,R.drawable.b_7_ne,R.drawable.b_8,R.drawable.b_8_ne,R.drawable.b_9,R.drawable.b_9_ne,
            R.drawable.b_10,R.drawable.b_10_ne,R.drawable.b_11,R.drawable.b_11_ne)
        return imageList!!
    }

    /**
     * Has 14 entries, the same count as getManImageList, so index i in one list lines up with
     * index i in the other.
     */
    fun getManTextList() :IntArray{
        textList= intArrayOf(R.string.bmetin1,R.string.bmetin1ne,R.string.metin4,
            R.string.metin4ne,R.string.metin5,R.string.metin5ne,R.string.metin6,R.string.metin6ne,
            R.string.metin7,R.string.metin7ne,R.string.metin8,R.string.metin8ne,R.string.metin9,R.string.metin9ne)
        return textList!!
    }

    /**
     * Builds 13 entries, one fewer than the man list, because it ends on k_11 with no matching
     * "_ne" entry.
     */
    fun getWomanImageList() :IntArray{
        imageList= intArrayOf(R.drawable.b_2,R.drawable.b_2_ne,R.drawable.b_5,
            R.drawable.b_5_ne,R.drawable.k_6,R.drawable.k_6_ne,R.drawable.k_7,R.drawable.k_7_ne,R.drawable.k_8,R.drawable.k_8_ne,
            R.drawable.k_10,R.drawable.k_10_ne, R.drawable.k_11)
        return imageList!!
    }

    /**
     * Has 13 entries, matching getWomanImageList, and like it ends on a single entry without a
     * "_ne" partner.
     */
    fun getWomanTextList() :IntArray{
        textList= intArrayOf(R.string.bmetin1,R.string.wudu_woman_step1_detail,R.string.sbaslik3,
            R.string.sbaslik3ne,R.string.sbaslik4,R.string.sbaslik4ne,R.string.sbaslik5,R.string.sbaslik5ne,R.string.sbaslik6,R.string.sbaslik6ne,
            R.string.sbaslik7,R.string.sbaslik7ne, R.string.sbaslik8)
        return textList!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wuduActivityMainBinding=DataBindingUtil.setContentView(
            this,
            R.layout.wudu_activity_main
        )
        setNavController()
        setViewPager()
        // The page listener fires only when the page changes, so the first tab's blue is set here
        // by hand.
        setBgColor(R.color.mavi)
        setItemClick()
        loadNativeBanner()
    }

    /**
     * Asks for a native ad on every navigation change. Nothing happens when no listener is
     * registered, and none is asked for when the layout has no nav_host_fragment.
     */
    private fun loadNativeBanner() {
        navController?.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            if (AdActionRunner.menuListener != null) {
                // Loads into the activity's own nativeContainer under the shared menuTag; this
                // listener is registered only when setNavController found a controller.
                AdActionRunner.menuListener!!.onSetNative(
                    AdActionRunner.menuTag,
                    wuduActivityMainBinding!!.nativeContainer
                )
            }
        }
    }

    private fun setItemClick() {
        wuduActivityMainBinding!!.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setNavController() {
        // The safe cast leaves navController null when the layout has no nav_host_fragment, and
        // later calls on it then do nothing.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (navHostFragment != null) {
            navController = navHostFragment.navController
        }
    }

    private fun setViewPager(){
        // Returns before an adapter is set when ContextUtils reports the activity as unusable, so
        // in that case the pager stays empty.
        if (ContextUtils.isActivityUnusable(this)) return
        val adapter = FragmentPagerItemAdapter(
            supportFragmentManager, FragmentPagerItems.with(this)
                .add(R.string.erkeklertextkoza1, ManWuduFragment::class.java)
                .add(R.string.kadinlartextkoza2, WomanWuduFragment::class.java)
                .create())

        wuduActivityMainBinding!!.viewpager.adapter = adapter

        // Links the tab strip to the pager; the page listener below is registered on the strip
        // rather than directly on the pager.
        wuduActivityMainBinding!!.viewpagertab.setViewPager(wuduActivityMainBinding!!.viewpager)
        wuduActivityMainBinding!!.viewpagertab.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 0 is the first tab added, the man fragment, and gets blue; any other
            // position, here only the woman tab at 1, gets pink.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setBgColor(R.color.mavi)
                } else {
                    setBgColor(R.color.pembe)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    /**
     * Takes a color resource id, not a color value, and resolves it through resources before
     * painting linearlayout.
     */
    fun setBgColor(color: Int) {
        if (ContextUtils.isActivityUnusable(this)) return
        wuduActivityMainBinding!!.linearlayout.setBackgroundColor(resources.getColor(color))
    }

    companion object

}
