// Stand-in for com.google.android.gms.location.LocationServices of play-services-location (served,
// but its fused provider needs Google Play services on the device, which the host here lacks): the
// member the app calls gives a FusedLocationProviderClient that answers from Android's location
// manager. This class and FusedLocationProviderClient replace the library's own.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public class LocationServices {

    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }
}
