/*
 * Robolectric tests that drive CompassAndCameraActivity through AppDriver and check the qibla
 * screens: the compass/camera switch, the bearing and distance for a fixed Istanbul location,
 * sensor-driven rotations, the city search round trip and the camera's direction hints. setUp
 * gives each test a fresh in-memory WorkManager, granted location and camera permissions, an
 * enabled GPS provider with a known last location, and a geocoder that always returns one Istanbul
 * address. Each test adds only the sensors it needs, so a test that adds none sees the screen
 * without a magnetometer.
 */
package com.jalvibex.compassandcamera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.compass.CompassPrefs
import com.jalvibex.cameraqiblafinder.fragments.QF_HomeFragment
import com.jalvibex.compass.activities.CompassCityActivity
import com.jalvibex.compass.fragments.CompassFragment
import com.jalvibex.compassandcamera.activities.CompassAndCameraActivity
import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment
import com.nortetra.ramadan.kozalakug.AppDriver
import com.nortetra.ramadan.kozalakug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.Locale
import java.util.concurrent.Executors

/** The qibla finder from CompassAndCameraActivity: the switch, the compass, the city search, the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QiblaTest.FixedGeocoder::class])
class QiblaTest {

    /** Every geocoder the app makes answers with these addresses (Robolectric's is per instance). */
    @Implements(Geocoder::class)
    class FixedGeocoder {
        companion object {
            /**
             * Static, so that the shadow of any Geocoder instance reads the same list; setUp sets
             * it before any activity starts.
             */
            var addresses: List<Address> = emptyList()
        }

        /**
         * take(maxResults) keeps to the caller's limit, so a request for one result gets only the
         * first address.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            addresses.take(maxResults)
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager holds the sensors each test adds and the listeners that send()
     * delivers events to.
     */
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun setUp() {
        // The platform starts WorkManager through the manifest's startup provider; Robolectric
        // starts no providers, so the test sets up one of its own (in-memory) for each test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        // Granted up front, so the screens go straight to location and camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Istanbul's coordinates, from which the asserted bearing of 151.5° and distance of 2400
        // km follow.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(41.0082, 28.9784))
        // Locality and country make up both the "Istanbul, Turkey" text and the "Istanbul /
        // Turkey" text asserted later.
        FixedGeocoder.addresses = listOf(Address(Locale.ENGLISH).apply {
            locality = "Istanbul"; countryName = "Turkey"; setAddressLine(0, "Fatih, Istanbul, Turkey")
        })
    }

    @After
    fun tearDown() {
        // Clearing the delegate keeps the next test from reaching this test's WorkManager.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun switchKeepsTheChoiceAndBackLeaves() {
        // With no stored choice, the compass page opens first.
        val activity = AppDriver.start(CompassAndCameraActivity::class.java)
        assertNotNull(child(activity, CompassFragment::class.java))
        // Choosing the camera swaps the child fragment and stores the choice in CompassPrefs.
        click(activity, R.id.select_camera_layout)
        assertNotNull(child(activity, QF_HomeFragment::class.java))
        assertFalse(CompassPrefs.isCompassEnabled(activity))

        // A second start reads the stored choice, so the camera page comes back without a click.
        val again = AppDriver.start(CompassAndCameraActivity::class.java)
        assertNotNull(child(again, QF_HomeFragment::class.java))
        // Back on the camera page finishes the activity; it does not return to the compass.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun compassTurnsWithTheSensorsAndShowsTheAddress() {
        // Both sensors are needed for the compass to turn; missingMagnetometerShowsItsText adds
        // neither.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        // The compass rounds the bearing to whole degrees, so 151.5 shows as 152, while the camera
        // page below shows one decimal.
        val activity = AppDriver.start(CompassAndCameraActivity::class.java)
        // Istanbul: the Kaaba is 151.5° east of north, 2400 km away.
        assertEquals("152°", text(activity, R.id.degree_text))
        assertEquals("2400 km", text(activity, R.id.distance_text))
        // The city name arrives later than the bearing, so the test polls for it instead of
        // reading it once.
        AppDriver.waitUntil { text(activity, R.id.city_text) == "Istanbul, Turkey" }

        // Flat, the top pointing east: north lies to the phone's left.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
        // Gravity along z means the phone lies flat; the horizontal field along -x puts north to
        // the left, so the heading is 90° (east) and the vertical -40 only tilts the field.
        send(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f)
        // The dial turns against the heading so that its north keeps pointing north: a 90° heading
        // gives -90°.
        assertEquals(-90f, activity.findViewById<View>(R.id.compass_bg)!!.rotation, 0.5f)
        // The needle shows the qibla relative to the phone: a 151.5° bearing minus the 90° heading
        // gives 61.5°.
        assertEquals(61.5f, activity.findViewById<View>(R.id.compass_needle)!!.rotation, 0.5f)
    }

    @Test
    fun missingMagnetometerShowsItsText() {
        // No magnetometer was added, so the compass cannot run and shows its unsupported text.
        val activity = AppDriver.start(CompassAndCameraActivity::class.java)
        assertEquals(activity.getString(R.string.cp_magnetometer_not_supported), text(activity, R.id.information_text))
    }

    @Test
    fun citySearchReturnsTheCityToTheCompass() {
        val activity = AppDriver.start(CompassAndCameraActivity::class.java)
        // The search layout starts CompassCityActivity for a result; the test captures that intent
        // instead of letting it run.
        click(activity, R.id.search_layout)
        val intent = AppDriver.nextStartedActivity(activity)!!
        assertEquals(CompassCityActivity::class.java.name, intent.component!!.className)

        // Started by hand with the captured intent, so its result can be handed back to the first
        // activity below.
        val search = AppDriver.start(CompassCityActivity::class.java, intent)
        AppDriver.waitUntil {
            // Setting the text on every poll repeats the search until the filtered list holds
            // exactly one city.
            search.findViewById<EditText>(R.id.editTextSearch)!!.setText("izm")
            rows(search).adapter!!.itemCount == 1
        }
        val row = waitForRow(search)
        assertEquals("Izmir, Turkey", row.text.toString())
        // Picking the row finishes the search with RESULT_OK and puts the chosen city in the
        // result intent.
        row.performClick()
        assertTrue(search.isFinishing)
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)

        // Delivers the search's result to the compass activity as the answer to the captured
        // intent.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result)
        // Gives the compass time to work out the bearing and distance for the new city.
        AppDriver.runFor(100)
        assertEquals("Izmir, Turkey", text(activity, R.id.city_text))
        // Izmir: 143.6° and 2242 km.
        assertEquals("144°", text(activity, R.id.degree_text))
        assertEquals("2242 km", text(activity, R.id.distance_text))
    }

    @Test
    fun cameraShowsBearingDistanceAndWhetherThePhonePointsAtTheQibla() {
        // Only the orientation sensor is added; the camera page's readings below come from it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        // Storing the camera choice beforehand makes the activity open on the camera page.
        CompassPrefs.setCompassEnabled(context, false)
        val activity = AppDriver.start(CompassAndCameraActivity::class.java)
        AppDriver.waitUntil { text(activity, R.id.kaabaDistance) == "2400 km" }
        // The camera page shows the bearing with one decimal, unlike the rounded degrees on the
        // compass.
        assertEquals("151.5", text(activity, R.id.kaabaDegree))
        assertEquals("Istanbul / Turkey", text(activity, R.id.address))

        val info = activity.findViewById<View>(R.id.qiblaInfo)!!
        // An azimuth of 153 is 1.5° from the qibla at 151.5, close enough for the info to show
        // with the found icon.
        send(Sensor.TYPE_ORIENTATION, 153f, 0f, -90f)
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(R.drawable.qf_direction_found, shadowOf(activity.findViewById<View>(R.id.qiblaDirection)!!.background).createdFromResId)
        // At 200° the phone points 48.5° past the qibla, so the hint says turn left and the info
        // hides.
        send(Sensor.TYPE_ORIENTATION, 200f, 0f, -90f)
        assertEquals(View.GONE, info.visibility)
        assertEquals(R.drawable.qf_direction_left, shadowOf(activity.findViewById<View>(R.id.qiblaDirection)!!.background).createdFromResId)
        // 350° is right of north, so left of the qibla at 151.5° is the longer way: turn right.
        send(Sensor.TYPE_ORIENTATION, 350f, 0f, -90f)
        assertEquals(R.drawable.qf_direction_right, shadowOf(activity.findViewById<View>(R.id.qiblaDirection)!!.background).createdFromResId)
    }

    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
    }

    /**
     * Uses the default sensor of the type, which must have been added first, and sends the event
     * to every registered listener.
     */
    private fun send(type: Int, vararg values: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build())
    }

    /**
     * single() fails the test unless there is exactly one CompassAndCameraFragment; the child
     * lookup returns null when no child of the type is present.
     */
    private fun child(activity: CompassAndCameraActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.filterIsInstance<CompassAndCameraFragment>().single()
            .childFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    /**
     * After the click, AppDriver runs for 100 ms so navigation and fragment changes settle before
     * the asserts.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppDriver.runFor(100)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view_city_list)!!

    /**
     * Polls until the first row has a bound view holder, since the adapter can hold the row before
     * layout binds it.
     */
    private fun waitForRow(activity: Activity): TextView {
        var row: TextView? = null
        AppDriver.waitUntil {
            row = rows(activity).findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.txt_city_name)
            row != null
        }
        return row!!
    }
}
