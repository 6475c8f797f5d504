/*
 * Finds the device's location and shows the distance and compass bearing to the Kaaba, plus a
 * short place name, in the home screen's bound views. The constructor starts everything: it
 * creates the fused location client and, only when fine location, coarse location and camera
 * permissions are all granted, asks for a fix. The cached last location is used when present,
 * otherwise one fresh high-accuracy update is requested; if neither GPS nor network location is
 * on, the location settings screen opens instead. Each fix goes to updateKaabaInfo, which stores
 * the bearing read by getBearing, and to updateAddress. Until a fix arrives the bearing stays at
 * its default of 0.
 */
package app.qibla;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalvibex.cameraqiblafinder.databinding.QfFragmentHomeBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class QiblaLocator {

    private Context context;
    private FusedLocationProviderClient fusedLocationClient;
    private QfFragmentHomeBinding binding;
    /**
     * Degrees east of true north from the device to the Kaaba, -180 to 180, written on each fix
     * and read by getBearing.
     */
    float bearing;

    public QiblaLocator(Context context, QfFragmentHomeBinding binding) {
        this.context = context;
        this.binding = binding;
        initLocationClient();
    }

    private void updateKaabaInfo(@NonNull Location location) {
        // Only results[0], the distance in metres, is read; the extra slots just give
        // distanceBetween room to also write the bearings.
        float[] distance = new float[10];
        // Kaaba coordinates
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), 21.422501255226592, 39.82619103508811, distance);
        // The cast truncates, so 1,234,567 m becomes 1234 km.
        int distanceKm = (int) (distance[0] / 1000);
        binding.kaabaDistance.setText(String.format("%s km", distanceKm));
        Location kaaba = new Location("kaaba");
        kaaba.setLatitude(21.422501255226592);
        kaaba.setLongitude(39.82619103508811);
        // bearingTo gives -180 to 180, so a target to the west shows as a negative value such as
        // -95.0.
        bearing = (location.bearingTo(kaaba));
        // Locale.ENGLISH keeps a dot as the decimal separator, so the text reads 57.3 rather than
        // 57,3 on any device locale.
        binding.kaabaDegree.setText(String.format(Locale.ENGLISH, "%.1f", bearing));
    }

    /**
     * The permission check lives in initLocationClient, which is the only caller of this method.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough to try for a fix.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    // A null result means the task failed or no cached fix exists, the latter being
                    // common right after boot or when location was just enabled.
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location == null) {
                        // No cached location: request a single fresh update
                        LocationRequest locationRequest = new LocationRequest()
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                .setInterval(10000)
                                .setFastestInterval(1000)
                                .setNumUpdates(1);

                        LocationCallback locationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(@NonNull LocationResult locationResult) {
                                // The most recent location in the delivered batch; with
                                // setNumUpdates(1) only one delivery is expected.
                                Location location1 = locationResult.getLastLocation();
                                updateKaabaInfo(location1);
                                updateAddress(location1.getLatitude(), location1.getLongitude());
                            }
                        };

                        // The main looper makes the callback run on the UI thread, where the bound
                        // views are updated.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                    } else {
                        updateKaabaInfo(location);
                        updateAddress(location.getLatitude(), location.getLongitude());
                    }
                }
            });
        } else {
            // NEW_TASK is needed because the context may not be an Activity; no new location
            // request follows when the user comes back from settings.
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void updateAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // At most one address is asked for; a null or empty list leaves the address text as it
            // was.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList == null || addressList.isEmpty()) {
                return;
            }
            String addressLine = addressList.get(0).getAddressLine(0);
            String locality = addressList.get(0).getLocality();
            String adminArea = addressList.get(0).getAdminArea();
            String country = addressList.get(0).getCountryName();
            String postalCode = addressList.get(0).getPostalCode();
            // Only locality and country are shown, joined as "locality / country".
            binding.address.setText(String.format("%s / %s", locality, country));
        } catch (IOException e) {
            // A geocoder failure, such as no network, only logs; the distance and bearing already
            // shown stay.
            e.printStackTrace();
        }
    }

    private void initLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // All three permissions must be granted; if any is missing, nothing is requested and the
        // bearing stays 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    /**
     * Returns 0 until the first fix has been handled.
     */
    public float getBearing() {
        return bearing;
    }
}
