package com.nortetra.ramadan.kozalakug.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.nortetra.ramadan.kozalakug.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Until MainActivity hosts them: a plain activity with a nav host whose graph has an empty home
 * and the settings and paywall screens, as the app's graph has them.
 */
object FragmentHost {
    /** The destinations' ids in this graph (the app's graph gives its own). */
    const val SETTINGS = 1001
    const val PAYWALL = 1002

    fun start(): Pair<AppCompatActivity, NavController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        val navController = navHost.navController
        navController.graph = navController.createGraph(startDestination = R.id.homeFragment) {
            fragment<Fragment>(R.id.homeFragment)
            fragment<SettingsFragment>(SETTINGS)
            fragment<SubscriptionFragment>(PAYWALL)
        }
        ShadowLooper.idleMainLooper()
        return activity to navController
    }

    /** Clicks the view that shows the text, or the nearest clickable parent of it. */
    fun clickText(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no view shows '$text'")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
