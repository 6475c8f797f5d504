/*
 * A Retrofit service with one GET. Each returned Call runs once, by execute or enqueue, and yields
 * the whole list of start dates.
 */
package com.jalvibex.prayertimesramadan.tasks;

import com.jalvibex.prayertimesramadan.models.RamadanStartDate;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PTRamadanRestInterface {

    @GET("ramadan/start-dates")
    Call<List<RamadanStartDate>> getRamadanStartDates();
}
