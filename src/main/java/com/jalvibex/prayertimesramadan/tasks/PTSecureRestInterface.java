/*
 * A Retrofit service for the adhan list, kept as its own interface so it can be built from a
 * different Retrofit instance than PTRestInterface.
 */
package com.jalvibex.prayertimesramadan.tasks;

import com.jalvibex.prayertimesramadan.models.Adhan;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PTSecureRestInterface {

    @GET("prayer/adhans")
    Call<List<Adhan>> getAdhans();
}
