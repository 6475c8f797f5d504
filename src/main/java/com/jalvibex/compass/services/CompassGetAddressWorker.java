/*
 * Reverse-geocodes one coordinate pair as a background WorkManager task. The constructor reads
 * latitude and longitude from the input Data. doWork asks the platform Geocoder for at most one
 * address, formats it with AddressFormatter and returns it under ADDRESS_KEY. Missing input, a
 * lookup error or an empty result all end in Result.failure with no output data.
 */
package com.jalvibex.compass.services;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import geocoding.AddressFormatter;

/**
 * Get an address from a latitude and longitude in background
 */
public class CompassGetAddressWorker extends Worker {

    /**
     * These keys are shared with the code that enqueues the work and reads its output, so both
     * sides must use the same strings.
     */
    public static final String LATITUDE_KEY = "latitude_key";
    public static final String LONGITUDE_KEY = "longitude_key";
    public static final String ADDRESS_KEY = "address_key";

    private final Context context;

    private final double latitude;

    private final double longitude;

    public CompassGetAddressWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        Data inputData = workerParams.getInputData();
        // An absent key yields 0, so missing input cannot be told apart from a real zero
        // coordinate.
        latitude = inputData.getDouble(LATITUDE_KEY, 0);
        longitude = inputData.getDouble(LONGITUDE_KEY, 0);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A zero pair counts as no input, so a point at exactly 0,0 also fails.
        if (latitude == 0 && longitude == 0) {
            return Result.failure();
        }

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList;
        try {
            // The lookup is limited to one result. Both an IOException from the lookup and an
            // IllegalArgumentException for out-of-range coordinates become a failure.
            addressList = geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1
            );
        } catch (IOException | IllegalArgumentException ignored) {
            return Result.failure();
        }

        // The Geocoder can return null or an empty list when it finds nothing.
        if (addressList == null || addressList.size() == 0) {
            return Result.failure();
        }

        Address address = addressList.get(0);
        if (address == null) {
            return Result.failure();
        }

        String resultAddress = AddressFormatter.format(address);
        Data resultData = new Data.Builder()
                .putString(ADDRESS_KEY, resultAddress)
                .build();
        return Result.success(resultData);
    }
}
