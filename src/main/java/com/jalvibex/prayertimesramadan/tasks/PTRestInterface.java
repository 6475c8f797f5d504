/*
 * A Retrofit service for cities, calculation methods and prayer times. Paths resolve against the
 * base URL of the Retrofit instance that creates it, and each returned Call runs once.
 */
package com.jalvibex.prayertimesramadan.tasks;

import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.models.PrayerTime;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PTRestInterface {

    @GET("prayer/near-cities")
    Call<List<PrayerTimesCity>> getNearCities();

    @GET("prayer/cities")
    Call<List<PrayerTimesCity>> getAllCities();

    @GET("prayer/methods")
    Call<List<CalculationMethod>> getCalculationMethods();

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null.
     */
    @GET("prayer/times")
    Call<List<PrayerTime>> getPrayerTimes(@Query("method") String methodId, @Query("city") String cityId);
}
