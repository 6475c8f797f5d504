/*
 * Declares a Retrofit service of seven GET endpoints under v1, each returning a Call for a list:
 * one of letters, three of Harakat and three of Vowel, which callers run or enqueue.
 */
package com.jalvibex.elifba.tasks;

import com.jalvibex.elifba.models.Harakat;
import com.jalvibex.elifba.models.Letter;
import com.jalvibex.elifba.models.Vowel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface EBRestInterface {

    @GET("v1/letter")
    Call<List<Letter>> getLetters();

    @GET("v1/fatha")
    Call<List<Harakat>> getFathas();

    @GET("v1/kasrah")
    Call<List<Harakat>> getKasras();

    @GET("v1/damma")
    Call<List<Harakat>> getDammas();

    @GET("v1/sukuun")
    Call<List<Vowel>> getSukuuns();

    @GET("v1/shadda")
    Call<List<Vowel>> getShaddas();

    @GET("v1/tanwiin")
    Call<List<Vowel>> getTanwiins();
}
