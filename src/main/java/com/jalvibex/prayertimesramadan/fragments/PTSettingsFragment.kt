/*
 * Settings screen that shows the stored city, calculation method, sect and adhan, with each row
 * opening its picker dialog, and three rows that navigate to the reminder, monthly and Ramadan
 * calendar screens. onCreateView inflates the binding and attaches the click listeners;
 * onViewCreated builds the dialogs and fills the four labels from PrayerPreferences. Each dialog
 * reports back through a listener interface, and the matching callback re-reads the stored value
 * to refresh its label. A one-time hint on the city row is gated by a flag in SharedPreferences.
 */
package com.jalvibex.prayertimesramadan.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jalvibex.prayertimesramadan.R
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentSettingsBinding
import showcase.ShowcaseView
import showcaseconfig.ShowcaseGravity
import showcaseconfig.DismissMode
import text.NameFormatter
import navigation.NavigationHelper
import app.remoteconfig.ContextUtils
import app.prayer.ui.AdhanPickerDialog
import app.prayer.ui.CalculationMethodPicker
import app.prayer.ui.CityPickerDialog
import app.prayer.ui.SectPickerDialog
import callbacks.AdhanChangeListener
import callbacks.CalculationMethodListener
import listeners.CityDialogListener
import listeners.SectDialogListener
import app.prayer.PrayerPreferences
import app.prayer.PrayerTimeKind
import app.prayer.PrayerTimesHelper

class PTSettingsFragment : Fragment(), CityDialogListener,
    SectDialogListener, CalculationMethodListener, AdhanChangeListener {

    private var binding: PtrFragmentSettingsBinding? = null

    /**
     * The dialog fields stay null when the activity was unusable in onViewCreated, so the row
     * click handlers check them and then do nothing.
     */
    private var cityDialog: CityPickerDialog? = null

    private var sectDialog: SectPickerDialog? = null

    private var calculationMethodDialog: CalculationMethodPicker? = null

    private var adhanDialog: AdhanPickerDialog? = null

    /**
     * The callbacks carry no value; each one reloads the choice from PrayerPreferences.
     */
    override fun cityDialogDismissed() {
        getDefaultCity()
    }

    override fun calculationMethodDialogDismissed() {
        getDefaultCalculationMethod()
    }

    override fun sectChanged() {
        getDefaultSect()
    }

    override fun adhanChanged() {
        getDefaultAdhan()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // onCreateView runs before onViewCreated and sets binding, so the non-null assertion
         // holds here.
         val cityLayout = binding!!.cityLayout
         setShowcase(cityLayout)

        if (!ContextUtils.isActivityUnusable(activity)) {
            cityDialog = CityPickerDialog(activity, this)
            cityDialog!!.init()
            calculationMethodDialog = CalculationMethodPicker(activity, this)
            calculationMethodDialog!!.load()
            sectDialog = SectPickerDialog(activity, this)
            sectDialog!!.onDismiss()
            adhanDialog = AdhanPickerDialog(activity, this)
            adhanDialog!!.release()
        }

        // Labels are filled even when no dialogs were built, because they only read stored
        // preferences.
        getDefaultCity()
        getDefaultCalculationMethod()
        getDefaultSect()
        getDefaultAdhan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = PtrFragmentSettingsBinding.inflate(inflater, container, false)
        val root = binding!!.root
        binding!!.cityLayout.setOnClickListener {
            if (cityDialog != null) {
                cityDialog!!.show()
            }
            // Tapping the city row also stops the pulsing alpha animation that setAlphaAnimation
            // may have started.
            binding?.cityLayout!!.clearAnimation()
        }

        binding!!.calculationMethodsLayout.setOnClickListener {
            if (calculationMethodDialog != null) {
                calculationMethodDialog!!.show()
            }
        }

        binding!!.sectLayout.setOnClickListener {
            if (sectDialog != null) {
                sectDialog!!.show()
            }
        }

        binding!!.adhanLayout.setOnClickListener {
            if (adhanDialog != null) {
                adhanDialog!!.show()
            }
        }

        binding!!.reminderLayout.setOnClickListener {
            gotoReminderFragment()
        }

        binding!!.monthlyLayout.setOnClickListener {
            gotoMonthlyFragment()
        }
        binding!!.ramadanCalendarLayout.setOnClickListener {
            gotoRamadanCalendarFragment()
        }

        return root
    }

    private fun gotoRamadanCalendarFragment() {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }

        // Each goto method returns early when the fragment is unusable, then passes the target
        // destination and this screen's id to NavigationHelper.
        NavigationHelper.navigate(findNavController(), R.id.nav_ramadan_calendar, R.id.nav_settings)
    }

    private fun gotoMonthlyFragment() {

        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }

        NavigationHelper.navigate(findNavController(), R.id.nav_monthly, R.id.nav_settings)

    }

    private fun gotoReminderFragment() {
        if (ContextUtils.isFragmentUnusable(this)) {
            return
        }

        NavigationHelper.navigate(findNavController(), R.id.nav_reminder, R.id.nav_settings)
    }

    private fun getDefaultCity() {

        if (ContextUtils.isContextNull(context)) {
            return
        }

        // Only the first stored city is shown; a null or empty list, or a null first entry, leaves
        // the label unchanged.
        val cities = PrayerPreferences.getCities(context)

        if (cities == null || cities.size == 0)
            return

        val city = cities[0] ?: return

        // Label reads as the formatted city name, a comma and a space, then the country name.
        binding!!.txtCityName.text = (NameFormatter.format(city.name) + ", " + city.countryName)
    }

    private fun getDefaultCalculationMethod() {
        if (ContextUtils.isContextNull(context)) {
            return
        }

        val method = PrayerPreferences.getCalculationMethod(context)

        // A method with an empty id counts as unset, and the label keeps its layout text.
        if (method == null || TextUtils.isEmpty(method.id)) {
            return
        }

        val name = method.name

        binding!!.txtCalculationMethodName.text = (name)
    }

    private fun getDefaultSect() {

        if (ContextUtils.isContextNull(context)) {
            return
        }

        val sect = PrayerPreferences.getSect(context)

        // With no stored sect, the first default sect is saved if one exists, and the label is set
        // to the formatted HANAFI name whichever default was saved.
        if (sect == null) {
            val sects = PrayerTimesHelper.getDefaultSects()
            if (sects != null && sects.size > 0) {
                PrayerPreferences.setSect(context, sects[0])
            }

            binding!!.txtSectName.text = NameFormatter.format(
                PrayerTimeKind.SectKind.HANAFI.toString()
            )
            return
        }

        binding!!.txtSectName.text = NameFormatter.format(
            sect.name
        )
    }

    private fun getDefaultAdhan() {

        if (ContextUtils.isContextNull(context)) {
            return
        }

        val adhan = PrayerPreferences.getAdhan(context)

        // With no stored adhan, the first entry of the adhan list is saved and shown; a null or
        // empty list leaves the label unchanged.
        if (adhan == null) {
            val adhans = PrayerPreferences.getAdhans(context)

            if (adhans == null || adhans.size <= 0)
                return

            val firstAdhan = adhans[0]

            PrayerPreferences.setAdhan(context, firstAdhan)
            binding!!.txtAdhanName.text = firstAdhan.name

            return
        }

        binding!!.txtAdhanName.text = adhan.name
    }



    /**
     * Uses the same "showcaseDisplayed" flag as setShowcase, so whichever runs first sets it and
     * the other returns early from then on.
     */
    fun setAlphaAnimation(){
        val prefs = requireContext().getSharedPreferences(requireContext().packageName,
            Context.MODE_PRIVATE)
        val hasDisplayedShowcase = prefs.getBoolean("showcaseDisplayed", false)
        if (hasDisplayedShowcase) {
            // Already shown once
            return
        }
        // The flag is written before the animation starts, so it runs at most once for the life of
        // the stored preferences.
        prefs.edit().putBoolean("showcaseDisplayed", true).apply()

        // Fades between 20% and full opacity every 500 ms, reversing and repeating with no end
        // until the city tap clears it.
        val animation = AlphaAnimation(0.2f, 1.0f)
        animation.duration = 500
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        binding!!.cityLayout.startAnimation(animation)


    }
    /**
     * Called from onViewCreated with the city row; the preferences file is named after the
     * package, and the flag is set before the hint is built.
     */
    fun setShowcase(view: View){
        val prefs = requireContext().getSharedPreferences(requireContext().packageName,
            Context.MODE_PRIVATE)
        val hasDisplayedShowcase = prefs.getBoolean("showcaseDisplayed", false)
        if (hasDisplayedShowcase) {
            // Already shown once
            return
        }
        prefs.edit().putBoolean("showcaseDisplayed", true).apply()
        // The hint is centered on the target view and dismissed by a tap anywhere on screen.
        val showcaseView = ShowcaseView.Builder(requireContext())
        showcaseView.setContentText(context?.getString(R.string.city_selection))
            .setGravity(ShowcaseGravity.center)
            .setDismissMode(DismissMode.anywhere)
            .setTargetView(view)
            .build().show()
    }
}
