/*
 * Retrofit interface. The returned Call sends nothing until execute or enqueue runs it.
 */
package com.jalvibex.hadith.retrofit;

import com.jalvibex.hadith.models.H_ApiMultipleResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The hadith server's list endpoint: one page of hadith titles in a language, from a category.
 */
public interface JsonApi {

    /**
     * The relative path is resolved against the Retrofit base URL. Each argument becomes a query
     * parameter, as in language=en&category_id=1&page=1&per_page=20.
     */
    @GET("hadeeths/list/")
    Call<H_ApiMultipleResponse> getHadiths(@Query("language") String language,
                                           @Query("category_id") long categoryId,
                                           @Query("page") long page,
                                           @Query("per_page") long perPage);
}
