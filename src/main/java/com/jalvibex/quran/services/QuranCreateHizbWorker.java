/*
 * Runs as a WorkManager job that builds hizb data with text from the full surah summary list read
 * through QuranSettings, then reports success with an empty output Data. The constructor reads
 * latitude and longitude from the job's input data before doWork runs.
 */
package com.jalvibex.quran.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;

public class QuranCreateHizbWorker extends Worker {
    private final Context context;
    public static final String ADDRESS_KEY = "address_key";
    public static final String LATITUDE_KEY = "latitude_key";
    public static final String LONGITUDE_KEY = "longitude_key";

    private final double latitude;
    private final double longitude;

    public QuranCreateHizbWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;

        Data inputData = workerParameters.getInputData();
        // Both coordinates fall back to 0.0 when the key is missing from the input data.
        latitude = inputData.getDouble(LATITUDE_KEY, 0.0);
        longitude = inputData.getDouble(LONGITUDE_KEY, 0.0);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data outputData = new Data.Builder().build();

        QuranUtils.initHizbsWithText(context, QuranSettings.getAllSurahSummaryList(context));

        // Success is reported whenever initHizbsWithText returns normally; an exception thrown by
        // it propagates out of doWork instead.
        return Result.success(outputData);
    }
}
