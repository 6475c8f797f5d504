/*
 * Declares the Retrofit GET endpoints of a Quran REST service, each returning a Call that wraps a
 * JSON list of model objects. Listing endpoints page with the _p page number and _l length query
 * parameters, and single-record lookups filter by an index parameter. A Call sends nothing until
 * the caller executes or enqueues it.
 */
package com.jalvibex.quran.tasks;

import com.jalvibex.quran.models.QuranAyahText;
import com.jalvibex.quran.models.jsons.JsonFile;
import com.jalvibex.quran.models.jsons.JuzSummary;
import com.jalvibex.quran.models.jsons.QuranTranslate;
import com.jalvibex.quran.models.jsons.Reciter;
import com.jalvibex.quran.models.jsons.ReciterAudio;
import com.jalvibex.quran.models.jsons.ScreenPage;
import com.jalvibex.quran.models.jsons.Surah;
import com.jalvibex.quran.models.jsons.SurahSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuranRestInterface {

    @GET("v1/surahs")
    Call<List<Surah>> getAllSurahs(@Query("_p") int pageNumber, @Query("_l") int length);

    @GET("v1/all_surahs_summary")
    Call<List<SurahSummary>> getAllSurahsSummary(@Query("_p") int pageNumber, @Query("_l") int length);

    /**
     * Uses the same path as getAllSurahs but filters by a String index instead of paging, so a
     * caller still receives a list.
     */
    @GET("v1/surahs")
    Call<List<Surah>> getSurah(@Query("index") String index);

    /**
     * Shares its path with getScreenPages; here the index is an int rather than paging parameters.
     */
    @GET("v1/screen_pages")
    Call<List<ScreenPage>> getScreenPage(@Query("index") int index);

    @GET("v1/screen_pages")
    Call<List<ScreenPage>> getScreenPages(@Query("_p") int pageNumber, @Query("_l") int length);

    @GET("v1/reciters")
    Call<List<Reciter>> getReciters();

    /**
     * Audios are filtered by reciter id and paged with the same _p and _l parameters as the other
     * listing calls.
     */
    @GET("v1/reciter_audios")
    Call<List<ReciterAudio>> getReciterAudios(@Query("reciter") long reciterId, @Query("_p") int pageNumber, @Query("_l") int length);

    @GET("v1/translates")
    Call<List<QuranTranslate>> getTranslates();

    @GET("v1/all_juzs_summary")
    Call<List<JuzSummary>> getAllJuzsSummary();

    @GET("v1/jsons")
    Call<List<JsonFile>> getJsonFiles();

    /**
     * The databases listing is parsed into the same JsonFile model as the jsons listing.
     */
    @GET("v1/databases")
    Call<List<JsonFile>> getDatabaseFiles();

    @GET("v1/random_surah_ayah")
    Call<List<QuranAyahText>> getRandomSurahAyahList();
}
