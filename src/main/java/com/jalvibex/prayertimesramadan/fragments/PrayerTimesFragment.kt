/*
 * Shows the current city, today's prayer times, a countdown to the next prayer, the Gregorian and
 * Hijri dates, and an alarm toggle for each prayer row. onCreateView inflates the binding, creates
 * a main-looper Handler and routes each alarm row click through AdActionRunner.showMenu to its
 * toggle method. onViewCreated may show the overlay-permission dialog, then fills the views with
 * loadDatas and setDates, and builds the city picker. onResume and onPause start and stop a loop
 * that reruns loadDatas every 55 seconds. The binding, handler and dialog fields are filled in
 * that lifecycle order, and later methods depend on it.
 */
package com.jalvibex.prayertimesramadan.fragments

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentPrayerTimesBinding
import com.nortetra.ramadan.kozalakug.R

import com.jakewharton.threetenabp.AndroidThreeTen

import text.NameFormatter
import navigation.NavigationHelper

import java.text.SimpleDateFormat
import org.threeten.bp.chrono.HijrahDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

import app.prayer.ui.CityPickerDialog

import listeners.CityDialogListener

import app.prayer.PrayerPreferences
import app.prayer.PrayerTimesHelper

/**
 * The fragment passes itself to CityPickerDialog as its CityDialogListener, so the dialog's
 * dismiss callback reloads the screen.
 */
class PrayerTimesFragment : Fragment(), CityDialogListener {

    /**
     * Set in onCreateView. Every use dereferences it with !!, so any method that touches views
     * must run only after the view is created.
     */
    private var binding: PtrFragmentPrayerTimesBinding? = null
    /**
     * Built in onViewCreated only when the activity is usable. While it is null, showCityDialog
     * does nothing.
     */
    private var cityDialog: CityPickerDialog? = null
    /**
     * Created in onCreateView on the main looper. startHandler does nothing until it exists, so
     * the refresh loop cannot start earlier.
     */
    private var m_Handler: Handler? = null

    // Overlay izni ekranından dönüşte sonucu bildir
    private val mPermissionResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Settings.canDrawOverlays exists only from API 23. Below that there is no runtime overlay
        // grant to check, so the else branch always reports the permission as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextUtils.isContextNull(context)) return@registerForActivityResult

            if (Settings.canDrawOverlays(context)) {
                Toast.makeText(context, getString(R.string.popup_allowed), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, getString(R.string.popup_not_allowed), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (ContextUtils.isContextNull(context)) return@registerForActivityResult
            Toast.makeText(context, getString(R.string.popup_allowed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reloads the data and then reposts itself through startHandler, which makes a self-renewing
     * 55-second loop. Only stopHandler breaks the chain, by removing the pending post.
     */
    private var m_Runnable: Runnable = Runnable {
        loadDatas()
        startHandler()
    }

    /** Alarm switch’lerini tek merkezde güncellemek için helper */
    private fun setAlarmImage(
        isActivePrayer: Boolean,
        isOn: Boolean,
        imageView: ImageView
    ) {
        // The row of the current prayer uses the alarm_on and alarm_off_white icons, and every
        // other row uses the black icons. For example, turning Asr off while Asr is current shows
        // alarm_off_white.
        if (isActivePrayer) {
            // Mevcut namaza denk gelen satırlar
            if (isOn) {
                imageView.setImageResource(R.drawable.alarm_on)
            } else {
                imageView.setImageResource(R.drawable.alarm_off_white)
            }
        } else {
            // Diğer satırlar: siyah versiyonlar
            if (isOn) {
                imageView.setImageResource(R.drawable.alarm_on_black)
            } else {
                imageView.setImageResource(R.drawable.alarm_off_black)
            }
        }
    }

    private fun changeFacrAlarm() {
        if (ContextUtils.isContextNull(context)) return

        // Flips the stored flag and saves it: a stored true becomes false and is written back as
        // false. Only this row's icon is refreshed here; the others keep their state.
        val isOn = !PrayerPreferences.isFajrAlarmOn(context)
        PrayerPreferences.setFajrAlarm(context, isOn)

        // The countdown is fetched again only to decide whether this row is the active prayer. A
        // null countdown makes the row count as inactive, so it gets a black icon.
        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isFajr(), isOn, binding!!.timeLayout.imgFacrAlarm)
    }

    private fun changeSunriseAlarm() {
        if (ContextUtils.isContextNull(context)) return

        // Same flip-save-refresh steps as the Fajr toggle, applied to the sunrise flag and icon.
        val isOn = !PrayerPreferences.isSunriseAlarmOn(context)
        PrayerPreferences.setSunriseAlarm(context, isOn)

        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isSunrise(), isOn, binding!!.timeLayout.imgSunriseAlarm)
    }

    private fun changeDhuhrAlarm() {
        if (ContextUtils.isContextNull(context)) return

        val isOn = !PrayerPreferences.isDhuhrAlarmOn(context)
        PrayerPreferences.setDhuhrAlarm(context, isOn)

        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isDhuhr(), isOn, binding!!.timeLayout.imgDhuhrAlarm)
    }

    private fun changeAsrAlarm() {
        if (ContextUtils.isContextNull(context)) return

        val isOn = !PrayerPreferences.isAsrAlarmOn(context)
        PrayerPreferences.setAsrAlarm(context, isOn)

        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isAsr(), isOn, binding!!.timeLayout.imgAsrAlarm)
    }

    private fun changeMagribAlarm() {
        if (ContextUtils.isContextNull(context)) return

        val isOn = !PrayerPreferences.isMaghribAlarmOn(context)
        PrayerPreferences.setMaghribAlarm(context, isOn)

        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isMaghrib(), isOn, binding!!.timeLayout.imgMagribAlarm)
    }

    private fun changeIshaAlarm() {
        if (ContextUtils.isContextNull(context)) return

        val isOn = !PrayerPreferences.isIshaAlarmOn(context)
        PrayerPreferences.setIshaAlarm(context, isOn)

        val prayer = PrayerTimesHelper.getPrayerCountdown(context)
        setAlarmImage(prayer != null && prayer.isIsha(), isOn, binding!!.timeLayout.imgIshaAlarm)
    }

    private fun gotoSettingsFragment() {
        // Navigation is skipped when the fragment cannot be used, so a late menu tap does not
        // reach findNavController.
        if (ContextUtils.isFragmentUnusable(this)) return
        NavigationHelper.navigate(
            findNavController(),
            R.id.action_mainFragment_to_settingsFragment,
            R.id.nav_home
        )
    }

    /**
     * Rebuilds the whole screen from stored preferences. It is called at view creation, on each
     * handler tick and after the city dialog closes.
     */
    private fun loadDatas() {
        if (ContextUtils.isContextNull(context)) return

        val cities = PrayerPreferences.getCities(context)

        // Kayıtlı şehir yoksa şehir seçme ekranına git
        if (cities.isNullOrEmpty()) {
            Toast.makeText(requireContext(),
                getString(R.string.cities_are_empty),
                Toast.LENGTH_LONG).show()
            // Returning here leaves every prayer view untouched. This path does not stop the
            // refresh loop.
            findNavController().navigate(R.id.action_mainFragment_to_cityFragment)
            return
        }

        if (cities.size > 0) {
            // Only the first stored city is displayed. Its label is the formatted name, a comma
            // and a space, then the country name.
            val city = cities[0]
            if (city != null) {
                binding!!.txtCityName.text = NameFormatter.format(city.name) + ", " + city.countryName
            }
        }

        // Bugünün Hanafi namaz vakitleri
        val today = PrayerPreferences.getTodayHanafi(context)

        // Sayaç ve aktif namaz bilgisi
        val prayer = PrayerTimesHelper.getPrayerCountdown(context)

        // Namaz listesini binding'e yaz
        PrayerTimesHelper.bindPrayerTimes(context, binding!!.timeLayout, prayer, today)

        // Üst kısımdaki büyük kart ve sayaç
        if (prayer != null) {
            // The branches below are independent ifs, not else-ifs. Each sets the current prayer's
            // name and time and the following prayer's. If no predicate matches, the big card
            // keeps the text it had before. If several match, the last one wins.
            binding!!.txtTimeLeft.text = prayer.timeLeftText()

            // For example, during Fajr the card shows the wakeup label with today's fajr time, and
            // the sunrise label with the sunrise time as the next prayer.
            if (prayer.isFajr()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.wakeup_time)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.fajr }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.sun_raised)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.sunrise }
            }
            if (prayer.isSunrise()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.sun_raised)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.sunrise }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.dhuhr)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.dhuhr }
            }
            if (prayer.isDhuhr()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.dhuhr)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.dhuhr }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.asr)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.asr }
            }
            if (prayer.isAsr()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.asr)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.asr }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.magrib)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.maghrib }
            }
            if (prayer.isMaghrib()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.magrib)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.maghrib }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.isha)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.isha }
            }
            // The Isha window is shown the same way as Isha itself. The next prayer wraps around
            // to the following Fajr.
            if (prayer.isIsha() || prayer.isIshaWindow()) {
                binding!!.imageLayout.txtPrayerTimeName.setText(R.string.isha)
                today?.let { binding!!.imageLayout.txtPrayerTime.text = it.isha }
                binding!!.imageLayout.txtNextPrayerTimeName.setText(R.string.wakeup_time)
                today?.let { binding!!.imageLayout.txtNextPrayerTime.text = it.fajr }
            }
        }
    }

    /**
     * Opens the system overlay-permission screen for this app's package. The outcome comes back
     * through mPermissionResult, which shows a toast.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !ContextUtils.isContextNull(context)) {
            if (!Settings.canDrawOverlays(context)) {

                if (ContextUtils.isActivityUnusable(activity)) return

                // The "package:" URI makes the settings screen open directly on this app's entry.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity!!.packageName)
                )
                mPermissionResult.launch(intent)
            }
        }
    }

    private fun requestPermissionAlert(cancelled: Runnable, onDismiss: Runnable) {
        if (ContextUtils.isFragmentUnusable(this)) return
        if (ContextUtils.isContextNull(context)) return
        // The dialog appears only on API 29 and later, and only while overlay drawing is not yet
        // granted. Otherwise neither callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context)) {
            val mContext = context!!
            val dialog = AlertDialog.Builder(mContext)
                .setTitle(R.string.popup_title)
                .setMessage(R.string.popup_question)
                .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                    requestPermission()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, _: Int ->
                    if (!ContextUtils.isContextNull(context)) {
                        Toast.makeText(context, getString(R.string.popup_not_allowed), Toast.LENGTH_SHORT).show()
                    }
                    dialogInterface.dismiss()
                }
                .create()
            dialog.show()
            // The cancelled callback runs right after the dialog is shown, not when the user
            // cancels.
            cancelled.run()
            // The dismiss listener runs once the dialog closes, whether through OK, Cancel or any
            // other dismissal.
            dialog.setOnDismissListener { onDismiss.run() }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setDates() {
        val currentTime = Calendar.getInstance().time
        // SimpleDateFormat here uses the default locale, giving the day number, the full month
        // name and a four-digit year.
        val date = SimpleDateFormat("d MMMM yyyy").format(currentTime)
        binding!!.imageLayout.gregorianDateTexV.text = date
        val application = requireContext().applicationContext as Application
        // ThreeTenABP must be initialised with the Application before HijrahDate or
        // DateTimeFormatter load their zone data. Each call to setDates repeats the
        // initialisation.
        AndroidThreeTen.init(application)
        // Hicri tarih
        val hijrahDate = HijrahDate.now()
        val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy",
            Locale.getDefault()
        )
        val hijriDate = hijrahDate.format(formatter)
        binding!!.imageLayout.hijriDateTextV.text = hijriDate
    }

    private fun showCityDialog() {
        cityDialog?.show()
    }

    private fun startHandler() {
        // Removing callbacks before posting keeps at most one pending refresh. Repeated resumes
        // therefore never stack several loops. The first post-resume refresh comes 55000 ms later,
        // not at once.
        synchronized(this) {
            val handler = m_Handler
            if (handler != null) {
                handler.removeCallbacks(m_Runnable)
                handler.postDelayed(m_Runnable, 55000.toLong())
            }
        }
    }

    private fun stopHandler() {
        // Removing the runnable breaks the self-reposting chain, so no refresh runs while the
        // fragment is paused.
        m_Handler?.removeCallbacks(m_Runnable)
    }

    /**
     * Reloading here lets a city picked in the dialog appear without waiting for the next
     * 55-second tick.
     */
    override fun cityDialogDismissed() {
        loadDatas()
    }

    /**
     * This callback takes effect only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pt_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PtrFragmentPrayerTimesBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        // A handler created on the main looper means the runnable's view updates happen on the UI
        // thread.
        m_Handler = Handler(Looper.getMainLooper())

        // Each row's toggle is passed to AdActionRunner.showMenu as a callback, so the alarm
        // changes only when that helper invokes it.
        binding!!.timeLayout.facrAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeFacrAlarm()
            }
        }

        binding!!.timeLayout.sunriseAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeSunriseAlarm()
            }
        }

        binding!!.timeLayout.dhuhrAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeDhuhrAlarm()
            }
        }

        binding!!.timeLayout.asrAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeAsrAlarm()
            }
        }

        binding!!.timeLayout.magribAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeMagribAlarm()
            }
        }

        binding!!.timeLayout.ishaAlarmLayout.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                changeIshaAlarm()
            }
        }

        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actSettings) {
            gotoSettingsFragment()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stopping before super.onPause keeps ticks from reaching views of a paused fragment.
     */
    override fun onPause() {
        stopHandler()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startHandler()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Diyalog gösterilince showNative(false), kapanınca showNative(true)
        requestPermissionAlert(
            { (requireActivity() as PrayerTimesRamadanActivity).showNative(false) },
            { (requireActivity() as PrayerTimesRamadanActivity).showNative(true) }
        )

        // loadDatas may navigate to the city screen when no city is stored. setDates still runs
        // afterwards on the same binding.
        loadDatas()
        setDates()

        setHasOptionsMenu(true)

        if (!ContextUtils.isActivityUnusable(activity)) {
            // The fragment registers itself as the listener, so cityDialogDismissed fires when the
            // picker closes.
            cityDialog = CityPickerDialog(activity!!, this)
            cityDialog?.init()
        }
    }
}
