// Stand-in for com.google.android.gms.location.FusedLocationProviderClient of
// play-services-location (see LocationServices here): the members the app calls, answered from
// Android's location manager (GPS, then network): the last known location, and location updates
// (as many as the request asks for) delivered to the callback on the given looper.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the providers, or null (as the fused provider answers). */
    @SuppressLint("MissingPermission")
    @NonNull
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull final LocationCallback callback, @NonNull Looper looper) {
        final int[] left = {request.getMaxUpdates()};
        android.location.LocationListener listener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (--left[0] <= 0) {
                    locationManager.removeUpdates(this);
                }
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        // Only the first enabled provider (GPS before network) is asked, and the request's
        // priority and minimum update distance are ignored (distance 0), where the fused provider
        // honours them; with no provider enabled no update ever comes, yet the task still
        // succeeds.
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0, listener, looper);
                break;
            }
        }
        return Tasks.forResult(null);
    }
}
