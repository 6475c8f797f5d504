/*
 * Checks prayer times end to end on PrayerTimesRamadanActivity, with ReplacementServer answering
 * the app's requests and the batoulapps adhan library computing the expected times in the test.
 * expected() runs PrayerTimes for given coordinates, method and madhab and formats fajr through
 * isha as HH:mm in Istanbul's zone, which setUp also makes the default. open() launches the screen
 * through AdActionRunner and records native containers. ready() first runs
 * PrayerTimesHelper.refreshData and waits for stored times, adhans and cities, so tests that need
 * settings start from a filled store. rows, click and openSettings advance AppDriver until lists
 * and dialogs have loaded, before any assertion reads them.
 */
package com.jalvibex.prayertimesramadan

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.callback.MenuNativeListener
import app.prayer.PrayerPreferences
import app.remoteconfig.AdActionRunner
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity
import com.jalvibex.prayertimesramadan.adapters.ItemTouchViewHolder
import com.jalvibex.prayertimesramadan.adapters.PTCityListAdapter
import com.jalvibex.prayertimesramadan.models.Sect
import com.nortetra.ramadan.kozalakug.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

/**
 * Prayer times from PrayerTimesRamadanActivity (opened as the home grid opens it), with the
 * replacement server computing the times. The device is in Istanbul's time zone.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerTimesActivityTest {

    /**
     * Used both as the default zone and when formatting expected times, so the app and the test
     * read clock times in the same zone.
     */
    private val zone = ZoneId.of("Europe/Istanbul")
    /**
     * Every container onSetNative receives is added here; the first test asserts that at least one
     * arrived.
     */
    private val nativeShown = mutableListOf<View>()
    private lateinit var defaultZone: TimeZone

    @Before
    fun setUp() {
        ReplacementServer.start()
        // TimeZone.setDefault changes JVM-wide state, so the old zone is kept for tearDown to
        // restore.
        defaultZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
    }

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    @Test
    fun firstOpenFetchesAndShowsTodaysTimes() {
        val activity = open()
        // The fetch chain (near cities, method, times) starts with the screen. While no city is
        // stored the home screen says so and goes to settings; the answer may come first.
        AppDriver.waitUntil { PrayerPreferences.getTodayTimes(context()) != null && PrayerPreferences.getAdhans(context()).isNotEmpty() }
        // If the screen went to settings because no city was stored yet, the empty-cities toast
        // must be the latest one, and back returns to home.
        if (destination(activity) == R.id.nav_settings) {
            assertEquals(context().getString(R.string.cities_are_empty), ShadowToast.getTextOfLatestToast())
            activity.onBackPressed()
        }
        AppDriver.runFor(55_000) // the screen reloads while shown
        assertEquals(R.id.nav_home, destination(activity))
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.contains("Istanbul, Turkey"))
        // The six home-screen times must equal the library's result for these coordinates with
        // Muslim World League and Hanafi.
        assertTrue(texts.containsAll(expected(41.0082, 28.9784, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI)))
        assertTrue(activity.findViewById<TextView>(R.id.txt_time_left)!!.text.endsWith(" minute left"))
        assertTrue(nativeShown.isNotEmpty())

        // A bell toggles that prayer's alarm flag.
        click(activity, R.id.asrAlarmLayout)
        // One click on the bell row must leave the stored asr flag on.
        assertTrue(PrayerPreferences.isAsrAlarmOn(context()))
    }

    @Test
    fun shafiSectShowsTheShafiListOnBothDays() {
        // The sect is stored as Shafi before the data is fetched, so tomorrow's stored asr must
        // equal the library's Shafi asr for the next date in the zone, and today's shown times
        // must match the Shafi list.
        PrayerPreferences.saveSect(context(), Sect("SHAFI", false))
        val activity = ready()
        val tomorrow = LocalDate.now(zone).plusDays(1)
        val shafi = PrayerTimes(Coordinates(41.0082, 28.9784),
                DateComponents(tomorrow.year, tomorrow.monthValue, tomorrow.dayOfMonth), params(CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.SHAFI))
        assertEquals(hhmm(shafi.asr), PrayerPreferences.getTomorrowTimes(context()).asr)
        assertTrue(AppDriver.visibleTexts(activity).containsAll(expected(41.0082, 28.9784, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.SHAFI)))
    }

    @Test
    fun cityPickerSearchAddReorderRemove() {
        val activity = ready()
        openSettings(activity)
        click(activity, R.id.cityLayout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Typing "an" must narrow the all-city list to exactly one row, Ankara, Turkey; tapping it
        // adds Ankara as the second stored city.
        dialog.findViewById<AutoCompleteTextView>(R.id.editTextSearch)!!.setText("an")
        val results = rows(dialog.findViewById(R.id.recyclerViewAllCityList)!!, 1)
        assertEquals("Ankara, Turkey", results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_city_name)!!.text)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.runFor(200)

        // Drag Ankara above Istanbul: the first city drives the times.
        val cities = rows(dialog.findViewById(R.id.recyclerViewCityList)!!, 2)
        // onItemMove(1, 0) puts Ankara on top and onItemClear on the moved row ends the drag; the
        // wait passes once the stored fajr equals the time computed for Ankara's coordinates.
        val adapter = cities.adapter as PTCityListAdapter
        adapter.onItemMove(1, 0)
        AppDriver.runFor(200)
        (cities.findViewHolderForAdapterPosition(0) as ItemTouchViewHolder).onItemClear()
        AppDriver.waitUntil { PrayerPreferences.getTodayTimes(context()).fajr == expected(39.9334, 32.8597, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI)[0] }

        // Swipe marks Istanbul, a tap on its handle removes it.
        adapter.onItemSwipe(1, cities.findViewHolderForAdapterPosition(1)!!)
        AppDriver.runFor(200)
        cities.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgMoveLayout)!!.performClick()
        assertEquals(listOf("ANKARA"), PrayerPreferences.getCities(context()).map { it.name })

        // OK closes the dialog and settings show Ankara; back to home must then show Ankara with
        // its computed times.
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
        AppDriver.runFor(200)
        assertEquals("Ankara, Turkey", activity.findViewById<TextView>(R.id.txtCityName)!!.text)
        activity.onBackPressed()
        AppDriver.runFor(500)
        assertTrue(AppDriver.visibleTexts(activity).containsAll(listOf("Ankara, Turkey") +
                expected(39.9334, 32.8597, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI)))
    }

    @Test
    fun methodSectAndAdhanPickers() {
        val activity = ready()
        openSettings(activity)
        assertEquals("Muslim World League", activity.findViewById<TextView>(R.id.txtCalculationMethodName)!!.text)

        click(activity, R.id.calculationMethodsLayout)
        val methods = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 1 of the five methods opens a confirmation dialog whose positive button applies it;
        // the wait checks the fetched fajr matches EGYPTIAN before btnConfirm closes the list and
        // the shown name changes.
        rows(methods.findViewById(R.id.recyclerView)!!, 5).findViewHolderForAdapterPosition(1)!!
                .itemView.findViewById<View>(R.id.rootLayout)!!.performClick()
        AppDriver.runFor(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val egyptian = expected(41.0082, 28.9784, CalculationMethod.EGYPTIAN, Madhab.HANAFI)
        AppDriver.waitUntil { PrayerPreferences.getTodayTimes(context()).fajr == egyptian[0] }
        methods.findViewById<View>(R.id.btnConfirm)!!.performClick()
        AppDriver.runFor(200)
        assertEquals("Egyptian General Authority of Survey", activity.findViewById<TextView>(R.id.txtCalculationMethodName)!!.text)

        click(activity, R.id.sectLayout)
        val sects = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 1 of the two sects is Shafi; the wait compares asr, index 3, because the madhab
        // changes only the asr time.
        rows(sects.findViewById(R.id.recyclerView)!!, 2).findViewHolderForAdapterPosition(1)!!
                .itemView.findViewById<View>(R.id.rootLayout)!!.performClick()
        sects.findViewById<View>(R.id.btn_ok)!!.performClick()
        val shafi = expected(41.0082, 28.9784, CalculationMethod.EGYPTIAN, Madhab.SHAFI)
        AppDriver.waitUntil { PrayerPreferences.getTodayTimes(context()).asr == shafi[3] }
        assertEquals("Shafi", activity.findViewById<TextView>(R.id.txtSectName)!!.text)

        assertEquals("Makkah", activity.findViewById<TextView>(R.id.txtAdhanName)!!.text)
        click(activity, R.id.adhanLayout)
        val adhans = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 1 of the three adhans is Madinah; after confirm its name and a url ending in
        // /tones/523.wav must be stored, and the name shown.
        rows(adhans.findViewById(R.id.recyclerView)!!, 3).findViewHolderForAdapterPosition(1)!!
                .itemView.findViewById<View>(R.id.rootLayout)!!.performClick()
        adhans.findViewById<View>(R.id.btnConfirm)!!.performClick()
        AppDriver.runFor(200)
        assertEquals("Madinah", PrayerPreferences.getSelectedAdhan(context()).name)
        assertTrue(PrayerPreferences.getSelectedAdhan(context()).url.endsWith("/tones/523.wav"))
        assertEquals("Madinah", activity.findViewById<TextView>(R.id.txtAdhanName)!!.text)
    }

    @Test
    fun monthlyViewListsTheDays() {
        val activity = ready()
        openSettings(activity)
        click(activity, R.id.monthlyLayout)
        assertEquals(R.id.nav_monthly, destination(activity))
        // The monthly list must reach 30 rows with row 0 bound; row 0 shows today's date in ISO
        // form and an isha equal to the computed index 5.
        val list = rows(activity.findViewById<RecyclerView>(R.id.recyclerView)!!, 30, 1)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(LocalDate.now(zone).toString(), first.findViewById<TextView>(R.id.txtDate)!!.text)
        assertEquals(expected(41.0082, 28.9784, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI)[5],
                first.findViewById<TextView>(R.id.txtIsha)!!.text)
    }

    // --- helpers ---

    private fun context(): Context = org.robolectric.RuntimeEnvironment.getApplication()

    /** Opens the screen as the home grid does: through the ad runner, with its native listener. */
    private fun open(): PrayerTimesRamadanActivity {
        // A plain Activity does the launching; the menu callback calls onFinish at once so the
        // launch goes ahead, and the started intent is then passed to AppDriver.start.
        val grid = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdActionRunner.launch(grid, PrayerTimesRamadanActivity::class.java, object : MenuNativeListener {
            override fun onMenuClicked(placementId: String?, context: Context?, onFinish: Runnable) = onFinish.run()
            override fun onSetNative(placementId: String?, containerView: LinearLayout) {
                nativeShown.add(containerView)
            }
        })
        val activity = AppDriver.start(PrayerTimesRamadanActivity::class.java, AppDriver.nextStartedActivity(grid))
        AppDriver.runFor(200)
        return activity
    }

    /** The screen opened after its fetch chain has stored the data (as on a later open). */
    private fun ready(): PrayerTimesRamadanActivity {
        // Runs the fetch chain with false as its second argument, then waits until times, adhans
        // and the all-city list are stored, so open() lands on nav_home.
        app.prayer.PrayerTimesHelper.refreshData(context(), false)
        AppDriver.waitUntil { PrayerPreferences.getTodayTimes(context()) != null && PrayerPreferences.getAdhans(context()).isNotEmpty() &&
                PrayerPreferences.getAllCities(context()) != null }
        val activity = open()
        assertEquals(R.id.nav_home, destination(activity))
        return activity
    }

    /** Opens settings from the menu and lets its pickers load their lists. */
    private fun openSettings(activity: PrayerTimesRamadanActivity) {
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.actSettings)
        // Thirty rounds of a 20 ms driver step plus a 10 ms real sleep give the pickers' loads
        // about 600 ms of driver time and 300 ms of wall time.
        repeat(30) { AppDriver.runFor(20); Thread.sleep(10) }
        assertEquals(R.id.nav_settings, destination(activity))
    }

    private fun destination(activity: PrayerTimesRamadanActivity): Int =
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_content_prayer_times).currentDestination!!.id

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppDriver.runFor(500)
    }

    /** Waits until the list has [count] rows and the first [shown] of them are laid out. */
    private fun rows(list: RecyclerView, count: Int, shown: Int = count): RecyclerView {
        // The driver is advanced inside the condition so each poll lets the list lay out; with the
        // defaults, a count of 5 requires row 4 to be bound.
        AppDriver.waitUntil {
            AppDriver.runFor(20)
            list.adapter!!.itemCount == count && list.findViewHolderForAdapterPosition(shown - 1) != null
        }
        return list
    }

    /**
     * Takes the method's parameters, sets the madhab on them and returns those same parameters.
     */
    private fun params(method: CalculationMethod, madhab: Madhab) = method.parameters.also { it.madhab = madhab }

    /**
     * 24-hour HH:mm in Istanbul's zone with an English locale, so the digits match the app's text
     * whatever the JVM locale is.
     */
    private fun hhmm(date: java.util.Date): String =
        SimpleDateFormat("HH:mm", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(zone) }.format(date)

    /** Today's six times for the coordinates, as the server should compute them. */
    private fun expected(lat: Double, lon: Double, method: CalculationMethod, madhab: Madhab): List<String> {
        // Uses today's date in Istanbul rather than the JVM's, and the list order fixes the
        // indexes the tests use: 0 fajr, 3 asr, 5 isha.
        val today = LocalDate.now(zone)
        val times = PrayerTimes(Coordinates(lat, lon), DateComponents(today.year, today.monthValue, today.dayOfMonth), params(method, madhab))
        return listOf(times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha).map { hhmm(it) }
    }
}
