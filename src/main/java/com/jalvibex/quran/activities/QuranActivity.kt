/*
 * Hosts the Quran navigation graph under a toolbar with search, translate, last-page and
 * go-to-page controls. Search and settings move between fragments through the NavController. Last
 * page and the jump dialog instead start the surah reader through one result launcher. The current
 * destination is pushed into the binding, and up and back are routed through the back dispatcher.
 */
package com.jalvibex.quran.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils.isActivityUnusable
import app.quran.core.QuranSettings
import app.quran.core.QuranUtils
import app.ui.dialog.JumpToAyahDialog

import com.jalvibex.quran.R
import com.jalvibex.quran.databinding.ActivityQuranBinding
import com.jalvibex.quran.fragments.QuranFragment

import navigation.NavigationHelper

class QuranActivity : AppCompatActivity() {
    var binding: ActivityQuranBinding? = null
    lateinit var navController: NavController

    /**
     * When the reader returns RESULT_OK, setLastRead runs on a newly built QuranFragment. Other
     * result codes are ignored.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val value = result.data
            val quranFragment = QuranFragment()
            quranFragment.setLastRead()
        }
    }

    private fun gotoJumpDialog() {
        if (isActivityUnusable(this@QuranActivity)) {
            return
        }
        // The page, surah and ayah chosen in the dialog go straight to jump.
        val jumpDialog = JumpToAyahDialog(this) { page: String, surah: Int, ayah: Int ->
            jump(
                page,
                surah,
                ayah
            )
        }
        jumpDialog.release()
        jumpDialog.show()
    }

    private fun jump(page: String, surah: Int, ayah: Int) {
        // An empty page string means the page is looked up from surah and ayah. Otherwise the
        // given page is used as is.
        val pageInt = if (TextUtils.isEmpty(page)) {
            QuranUtils.getPageForAyah(surah, ayah)
        } else page.toInt()
        if (isActivityUnusable(this@QuranActivity)) return
        QuranUtils.launchSurahActivity(
            this,
            someActivityResultLauncher,
            pageInt,
            surah,
            ayah,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quran)
        setContentView(binding!!.root)
        setToolbarMenuClicks(binding!!)
        binding!!.toolbar.setTitle(R.string.title_main)
        setSupportActionBar(binding?.toolbar)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController
        // With no top-level destinations, every screen, including the start one, shows the up
        // arrow.
        val appBarConfiguration = AppBarConfiguration(emptySet())
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        }
        // Keeps the layout informed of which screen is showing.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _ ->
            binding!!.destination = destination
        }
    }

    /**
     * Up acts exactly like back, so the settings rule in onBackPressed also applies here.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setToolbarMenuClicks(binding: ActivityQuranBinding) {
        // Only a submitted, non-null query does anything. Typing leaves the current screen
        // unchanged.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                s?.let { gotoSearchFragment(it) }
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                return true
            }
        })
        binding.translateBtn.setOnClickListener { gotoSettingsFragment() }
        binding.lastPageBtn.setOnClickListener { gotoCurrentAyah() }
        binding.goToPageBtn.setOnClickListener {
            // The jump dialog opens only through the callback handed to AdActionRunner.showMenu.
            AdActionRunner.showMenu(this@QuranActivity) { gotoJumpDialog() }
        }
    }

    fun gotoCurrentAyah() {
        val context = this@QuranActivity
        if (isActivityUnusable(context)) return
        // The stored surah is zero-based and an ayah of 0 means none, so a stored 1 and 0 opens
        // surah 2, ayah 1.
        var surah = QuranSettings.getSurahCurrentPosition(context)
        var ayah = QuranSettings.getAyahCurrentPosition(context)
        if (ayah == 0) {
            ayah = 1
        }
        surah += 1 // surah index start from 1
        val page = QuranUtils.getPageForAyah(surah, ayah)
        // Unlike jump, this call passes true as the final flag.
        QuranUtils.launchSurahActivity(this, someActivityResultLauncher, page, surah, ayah, true)
    }

    fun gotoSearchFragment(query: String) {
        if (isActivityUnusable(this@QuranActivity)) return
        val b = Bundle()
        b.putString("query_key", query)
        val destination = navController.currentDestination
        // If search is already showing, it is popped first so repeated searches replace each other
        // instead of stacking.
        if (destination != null && destination.id == R.id.searchFragment) {
            navController.popBackStack()
        }
        navController.navigate(R.id.searchFragment, b)
    }

    fun gotoSettingsFragment() {
        if (isActivityUnusable(this@QuranActivity)) return
        NavigationHelper.navigate(navController, R.id.settingsFragment, R.id.quranFragment)
    }

    override fun onBackPressed() {
        if (navController.currentDestination != null) {
            // Back on the settings screen closes the whole activity. Everywhere else it goes to
            // the dispatcher.
            if ((navController.currentDestination!!.id) == R.id.settingsFragment) {
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object
}
