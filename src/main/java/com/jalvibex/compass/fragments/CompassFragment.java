/*
 * Drives the compass screen from two inputs: sensor events rotate the dial and needle, and a
 * location sets the qibla bearing that the needle uses. A location comes either from the device,
 * as a last known fix or one requested update, or from the city search result. The device path
 * also starts a background address lookup whose answer fills the city text. qiblaBearing is the
 * shared state: setLocation writes it and onSensorChanged reads it on every event.
 */
package com.jalvibex.compass.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.databinding.CpCalibratePopupLayoutBinding;
import com.jalvibex.compass.databinding.CpFragmentCompassBinding;
import com.jalvibex.compass.services.CompassGetAddressWorker;
import com.nortetra.ramadan.kozalakug.R;

import java.util.Locale;

import app.remoteconfig.ContextUtils;

/**
 * The compass tab: the dial turns with the phone's heading (accelerometer and magnetometer) and
 * the needle points to the Kaaba from the device location or from a city chosen in
 * {@link CompassCityActivity}; the address of a device location comes from
 * {@link CompassGetAddressWorker}. A low magnetometer accuracy opens the calibrate popup.
 */
public class CompassFragment extends Fragment implements SensorEventListener {

    /**
     * Fixed target for Location.bearingTo and distanceTo in setLocation.
     */
    private static final double KAABA_LATITUDE = 21.422501255226592;
    private static final double KAABA_LONGITUDE = 39.82619103508811;

    private CpFragmentCompassBinding binding;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    /**
     * Latest accelerometer and magnetometer readings; both must be present before a heading can be
     * computed.
     */
    private float[] gravity;
    private float[] geomagnetic;
    /** Degrees east of true north, 0 to 360; null until a location is known. */
    private Float qiblaBearing;
    private Dialog calibrateDialog;
    /** The address lookup of the device location, while its answer is awaited. */
    private LiveData<WorkInfo> addressLookup;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // One fix is enough: updates are removed before the location is applied.
            locationManager.removeUpdates(this);
            setDeviceLocation(location);
        }
    };

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started.
     */
    private final ActivityResultLauncher<Intent> citySearch = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Back from the search also answers RESULT_OK, but without the coordinates.
                if (result.getResultCode() != Activity.RESULT_OK || data == null || !data.hasExtra("latitude_name")) {
                    return;
                }
                // Removing updates keeps a late device fix from overwriting the chosen city.
                locationManager.removeUpdates(locationListener);
                // The chosen city's name stays, whatever the device location's address lookup says.
                if (addressLookup != null) addressLookup.removeObservers(getViewLifecycleOwner());
                // The provider name is only a label; setLocation reads just the coordinates.
                Location city = new Location("city");
                city.setLatitude(data.getDoubleExtra("latitude_name", 0));
                city.setLongitude(data.getDoubleExtra("longitude_name", 0));
                setLocation(city);
                // Runs after setLocation, which cleared the information text but leaves the city
                // text alone.
                binding.cityText.setText(data.getStringExtra("city_name"));
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CpFragmentCompassBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        binding.searchLayout.setOnClickListener(v -> citySearch.launch(new Intent(requireContext(), CompassCityActivity.class)));
        binding.calibrateLayout.setOnClickListener(v -> showCalibratePopup());
        // Asked once per view creation; on failure a message stays and the city search is the
        // remaining way to get a bearing.
        requestLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // getRotationMatrix needs both sensors; without either one the listener is never
        // registered and the dial stays still.
        if (accelerometer == null || magnetometer == null) {
            binding.informationText.setText(R.string.cp_magnetometer_not_supported);
            return;
        }
        // Without a handler, events arrive on the main thread, which onSensorChanged needs because
        // it rotates views.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending fix from reaching a view that no longer exists; dismissing keeps the
        // dialog from outliving the view.
        locationManager.removeUpdates(locationListener);
        if (calibrateDialog != null) calibrateDialog.dismiss();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because the system may reuse the event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) return;
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings give no usable rotation, for example
        // in free fall; the event is then skipped.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians from -π to π; adding 360 before the modulo maps
        // it to 0..360, so -90° becomes 270°.
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        // The dial shows north where it is; the needle shows the Kaaba where it is.
        binding.compassBg.setRotation(-azimuth);
        if (qiblaBearing != null) {
            // Relative angle: with a bearing of 120 and a heading of 100, the needle turns 20
            // degrees clockwise from the top of the phone.
            binding.compassNeedle.setRotation(qiblaBearing - azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only the magnetometer's accuracy matters here; a low or unreliable reading asks for
        // calibration.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD
                && (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW || accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE)) {
            showCalibratePopup();
        }
    }

    private void showCalibratePopup() {
        // Returns when the activity cannot host a dialog or the popup is already up, so repeated
        // accuracy changes open only one popup.
        if (ContextUtils.isActivityUnusable(getActivity()) || (calibrateDialog != null && calibrateDialog.isShowing())) return;
        CpCalibratePopupLayoutBinding popup = CpCalibratePopupLayoutBinding.inflate(getLayoutInflater());
        calibrateDialog = new Dialog(requireContext());
        calibrateDialog.setContentView(popup.getRoot());
        popup.doneButton.setOnClickListener(v -> calibrateDialog.dismiss());
        calibrateDialog.show();
    }

    /**
     * The last known device location, or one fresh fix; without permission or with location off the
     * information text says so, and a city can still be searched.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Either fine or coarse permission is enough; the method stops only when both are missing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            binding.informationText.setText(R.string.cp_denied_permission);
            return;
        }
        // GPS is tried before network, and the first non-null cached fix is used without any
        // further request.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                setDeviceLocation(last);
                return;
            }
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                binding.informationText.setText(R.string.cp_please_wait_or_search);
                // Zero time and zero distance ask for the next available fix; the listener removes
                // itself after it, and the main looper delivers it where views may be touched.
                locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
                return;
            }
        }
        // Reached when there is no cached fix and both providers are off.
        binding.informationText.setText(R.string.cp_please_turn_on_gps);
    }

    private void setDeviceLocation(Location location) {
        setLocation(location);
        requestAddress(location.getLatitude(), location.getLongitude());
    }

    /** Qibla bearing (degrees east of true north) and distance to the Kaaba from the location. */
    private void setLocation(Location location) {
        Location kaaba = new Location("kaaba");
        kaaba.setLatitude(KAABA_LATITUDE);
        kaaba.setLongitude(KAABA_LONGITUDE);
        // bearingTo returns -180..180; the same +360 and modulo step gives 0..360, so -45 becomes
        // 315.
        qiblaBearing = (location.bearingTo(kaaba) + 360) % 360;
        // The cast truncates, so 1234567 m shows as 1234 km.
        int distanceKm = (int) (location.distanceTo(kaaba) / 1000);
        // Math.round gives an int, and % 360 folds a bearing like 359.6, which rounds to 360, back
        // to 0°; Locale.ENGLISH keeps the digits Latin whatever the device language.
        binding.degreeText.setText(String.format(Locale.ENGLISH, "%d°", Math.round(qiblaBearing) % 360));
        binding.distanceText.setText(String.format(Locale.ENGLISH, "%d km", distanceKm));
        binding.informationText.setText("");
    }

    /** The address of a device location, from the geocoder in the background. */
    private void requestAddress(double latitude, double longitude) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CompassGetAddressWorker.class)
                .setInputData(new Data.Builder()
                        .putDouble(CompassGetAddressWorker.LATITUDE_KEY, latitude)
                        .putDouble(CompassGetAddressWorker.LONGITUDE_KEY, longitude)
                        .build())
                .build();
        WorkManager workManager = WorkManager.getInstance(requireContext());
        workManager.enqueue(request);
        // Kept so the city search can drop this observer and keep the chosen city's name.
        addressLookup = workManager.getWorkInfoByIdLiveData(request.getId());
        // Tied to the view lifecycle, so the observer stops with the view and does not write to a
        // destroyed binding.
        addressLookup.observe(getViewLifecycleOwner(), info -> {
            // Other states, including FAILED, leave the city text unchanged.
            if (info != null && info.getState() == WorkInfo.State.SUCCEEDED) {
                binding.cityText.setText(info.getOutputData().getString(CompassGetAddressWorker.ADDRESS_KEY));
            }
        });
    }
}
