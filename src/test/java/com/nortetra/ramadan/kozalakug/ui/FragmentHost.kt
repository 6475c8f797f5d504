package com.nortetra.ramadan.kozalakug.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.nortetra.ramadan.kozalakug.R
import com.nortetra.ramadan.kozalakug.databinding.FragmentSettingsBindingImpl
import com.nortetra.ramadan.kozalakug.databinding.FragmentSubscriptionBindingImpl
import com.nortetra.ramadan.kozalakug.databinding.ItemOfferBindingImpl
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

    /**
     * The app's mapper (com.nortetra.ramadan.kozalakug.DataBinderMapperImpl) is not in the build
     * yet (it lists module mappers still missing): until it is, these screens' layouts are mapped
     * here, as it maps them.
     */
    private object ScreenLayouts : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                R.layout.fragment_settings -> FragmentSettingsBindingImpl(component, view)
                R.layout.fragment_subscription -> FragmentSubscriptionBindingImpl(component, view)
                R.layout.item_offer -> ItemOfferBindingImpl(component, view)
                else -> null
            }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    fun start(): Pair<AppCompatActivity, NavController> {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(ScreenLayouts)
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
