/*
 * Persists the Quran module's data in one preference file by two routes. Lists and models go
 * through PreferenceHelper.getObject and putObject with a TypeToken per call, while the mode,
 * positions and replay modes use SharedPreferences directly. Each getter pairs with a save method
 * on the same key, and the alias pairs only delegate. Bookmarks, tracks and the original list
 * never come back null, while the other lists and models do until saved. The current-list ids are
 * derived from the stored tracks rather than kept under a key of their own.
 */
package app.quran.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.jalvibex.quran.models.QuranBookmark;
import com.jalvibex.quran.models.QuranHizb;
import com.jalvibex.quran.models.QuranTrack;
import com.jalvibex.quran.models.jsons.JuzSummary;
import com.jalvibex.quran.models.jsons.QuranTranslate;
import com.jalvibex.quran.models.jsons.Reciter;
import com.jalvibex.quran.models.jsons.ScreenPage;
import com.jalvibex.quran.models.jsons.Surah;
import com.jalvibex.quran.models.jsons.SurahSummary;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

/**
 * The Quran module's store: the lists fetched from the server (as JSON), the bookmarks, the chosen
 * translation and reciter, the reading mode and the last read position (surah 0-based, ayah
 * 1-based). The screen pages and the translation are read under two names each; both names use one
 * key.
 */
public class QuranSettings {
    /**
     * Passed both to PreferenceHelper and to getSharedPreferences, so every key below must stay
     * distinct across the two routes.
     */
    private static final String PREFS = "quran_settings";
    private static final String KEY_SURAH_SUMMARIES = "all_surah_summary_list";
    private static final String KEY_JUZ_SUMMARIES = "all_juz_summary_list";
    private static final String KEY_SURAHS = "all_surah_list";
    private static final String KEY_HIZBS = "all_hizb_list";
    private static final String KEY_BOOKMARKS = "bookmark_list";
    private static final String KEY_SCREEN_PAGES = "screen_page_list";
    private static final String KEY_TRANSLATE = "translate";
    private static final String KEY_RECITER = "reciter";
    private static final String KEY_QURAN_MODE = "quran_mode";
    private static final String KEY_SURAH_POSITION = "surah_current_position";
    private static final String KEY_AYAH_POSITION = "ayah_current_position";
    private static final String KEY_PLAYER_TRACKS = "player_current_tracks";
    private static final String KEY_PLAYER_ORIGINAL_LIST = "player_original_list";
    private static final String KEY_AYAH_REPLAY_MODE = "ayah_replay_mode";
    private static final String KEY_REPLAY_MODE = "replay_mode";

    /**
     * Opened on each call; the edits made through it use apply, which updates memory at once and
     * writes to disk asynchronously.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static List<SurahSummary> getAllSurahSummaryList(Context context) {
        // A new TypeToken on each call keeps the element type, so the JSON reads back as
        // SurahSummary items; the result is null while nothing is saved.
        return PreferenceHelper.getObject(context, PREFS, KEY_SURAH_SUMMARIES, new TypeToken<ArrayList<SurahSummary>>() {}.getType());
    }

    public static void saveAllSurahSummaryList(Context context, ArrayList<SurahSummary> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_SURAH_SUMMARIES, list);
    }

    public static List<JuzSummary> getAllJuzSummaryList(Context context) {
        return PreferenceHelper.getObject(context, PREFS, KEY_JUZ_SUMMARIES, new TypeToken<ArrayList<JuzSummary>>() {}.getType());
    }

    public static void saveAllJuzSummaryList(Context context, ArrayList<JuzSummary> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_JUZ_SUMMARIES, list);
    }

    public static List<Surah> getAllSurahList(Context context) {
        return PreferenceHelper.getObject(context, PREFS, KEY_SURAHS, new TypeToken<ArrayList<Surah>>() {}.getType());
    }

    public static void saveAllSurahList(Context context, ArrayList<Surah> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_SURAHS, list);
    }

    /**
     * Like the lists above, this gives null until saveAllHizbList has run.
     */
    public static List<QuranHizb> getAllHizbList(Context context) {
        return PreferenceHelper.getObject(context, PREFS, KEY_HIZBS, new TypeToken<ArrayList<QuranHizb>>() {}.getType());
    }

    public static void saveAllHizbList(Context context, ArrayList<QuranHizb> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_HIZBS, list);
    }

    /** Never null: no saved bookmark gives an empty list. */
    public static ArrayList<QuranBookmark> getBookmarkList(Context context) {
        ArrayList<QuranBookmark> list = PreferenceHelper.getObject(context, PREFS, KEY_BOOKMARKS, new TypeToken<ArrayList<QuranBookmark>>() {}.getType());
        // The empty list is fresh and unsaved, so a bookmark added to it persists only through
        // saveBookmarkList.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveBookmarkList(Context context, ArrayList<QuranBookmark> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_BOOKMARKS, list);
    }

    public static List<ScreenPage> getScreenPageList(Context context) {
        return PreferenceHelper.getObject(context, PREFS, KEY_SCREEN_PAGES, new TypeToken<ArrayList<ScreenPage>>() {}.getType());
    }

    public static void saveScreenPageList(Context context, ArrayList<ScreenPage> list) {
        PreferenceHelper.putObject(context, PREFS, KEY_SCREEN_PAGES, list);
    }

    /**
     * These two delegate to the same KEY_SCREEN_PAGES pair, so a list saved under either name is
     * read under both.
     */
    public static List<ScreenPage> getScreenPages(Context context) {
        return getScreenPageList(context);
    }

    public static void setScreenPages(Context context, ArrayList<ScreenPage> list) {
        saveScreenPageList(context, list);
    }

    public static QuranTranslate getTranslate(Context context) {
        return PreferenceHelper.getObject(context, PREFS, KEY_TRANSLATE, QuranTranslate.class);
    }

    /**
     * Delegates to getTranslate and reads the same key.
     */
    public static QuranTranslate getSelectedTranslate(Context context) {
        return getTranslate(context);
    }

    public static void saveTranslate(Context context, QuranTranslate translate) {
        PreferenceHelper.putObject(context, PREFS, KEY_TRANSLATE, translate);
    }

    public static Reciter getReciter(Context context) {
        // Null until a reciter is saved; no default reciter is picked here.
        return PreferenceHelper.getObject(context, PREFS, KEY_RECITER, Reciter.class);
    }

    public static void saveReciter(Context context, Reciter reciter) {
        PreferenceHelper.putObject(context, PREFS, KEY_RECITER, reciter);
    }

    /** True while the pages are shown as mushaf images (the default), false for the translation. */
    public static boolean isQuranMode(Context context) {
        return prefs(context).getBoolean(KEY_QURAN_MODE, true);
    }

    public static void saveQuranMode(Context context, boolean quranMode) {
        // apply returns at once, and a read right after it already sees the new value in memory.
        prefs(context).edit().putBoolean(KEY_QURAN_MODE, quranMode).apply();
    }

    /** The last read surah, 0-based. */
    public static int getSurahCurrentPosition(Context context) {
        // A missing key reads 0, which is the first surah under the 0-based scheme.
        return prefs(context).getInt(KEY_SURAH_POSITION, 0);
    }

    public static void saveSurahCurrentPosition(Context context, int position) {
        prefs(context).edit().putInt(KEY_SURAH_POSITION, position).apply();
    }

    /** The last read ayah, 1-based; 0 when none is saved. */
    public static int getAyahCurrentPosition(Context context) {
        return prefs(context).getInt(KEY_AYAH_POSITION, 0);
    }

    /**
     * Stores the number unchecked; keeping it 1-based is up to the caller, and a stored 0 reads
     * back the same as no save.
     */
    public static void saveAyahCurrentPosition(Context context, int position) {
        prefs(context).edit().putInt(KEY_AYAH_POSITION, position).apply();
    }

    /** The recitation's tracks (one per surah, in order); empty when none are saved. */
    public static List<QuranTrack> getPlayerCurrentTracks(Context context) {
        List<QuranTrack> tracks = PreferenceHelper.getObject(context, PREFS, KEY_PLAYER_TRACKS, new TypeToken<ArrayList<QuranTrack>>() {}.getType());
        // A null from getObject becomes a fresh unsaved list.
        return tracks != null ? tracks : new ArrayList<>();
    }

    /**
     * Takes any List, unlike the other save methods here, which take an ArrayList.
     */
    public static void savePlayerCurrentTracks(Context context, List<QuranTrack> tracks) {
        PreferenceHelper.putObject(context, PREFS, KEY_PLAYER_TRACKS, tracks);
    }

    /** The ids of the saved current tracks, in their order. */
    public static List<Long> getPlayerCurrentList(Context context) {
        // Derived, not stored. For example, saved tracks with ids 3, 9 and 12 give [3, 9, 12], and
        // no saved tracks give an empty list.
        List<Long> ids = new ArrayList<>();
        for (QuranTrack track : getPlayerCurrentTracks(context)) {
            ids.add(track.getId());
        }
        return ids;
    }

    /**
     * Kept under its own key and written only by savePlayerOriginalList, so it does not follow
     * changes to the current tracks.
     */
    public static List<Long> getPlayerOriginalList(Context context) {
        List<Long> ids = PreferenceHelper.getObject(context, PREFS, KEY_PLAYER_ORIGINAL_LIST, new TypeToken<ArrayList<Long>>() {}.getType());
        return ids != null ? ids : new ArrayList<>();
    }

    public static void savePlayerOriginalList(Context context, ArrayList<Long> ids) {
        PreferenceHelper.putObject(context, PREFS, KEY_PLAYER_ORIGINAL_LIST, ids);
    }

    /** How often each ayah is repeated; NO_REPLAY until one is chosen. */
    public static AyahReplayMode getAyahReplayMode(Context context) {
        // The enum is kept by its constant name; a stored name that matches no AyahReplayMode
        // constant makes valueOf throw IllegalArgumentException.
        return AyahReplayMode.valueOf(prefs(context).getString(KEY_AYAH_REPLAY_MODE, AyahReplayMode.NO_REPLAY.name()));
    }

    public static void saveAyahReplayMode(Context context, AyahReplayMode mode) {
        prefs(context).edit().putString(KEY_AYAH_REPLAY_MODE, mode.name()).apply();
    }

    /** What follows the end of a track; NO_REPLAY (the next track) until one is chosen. */
    public static ReplayMode getReplayMode(Context context) {
        // Uses a separate key from the ayah mode, so the two replay settings change independently;
        // the same valueOf rule applies to ReplayMode names.
        return ReplayMode.valueOf(prefs(context).getString(KEY_REPLAY_MODE, ReplayMode.NO_REPLAY.name()));
    }

    public static void saveReplayMode(Context context, ReplayMode mode) {
        prefs(context).edit().putString(KEY_REPLAY_MODE, mode.name()).apply();
    }
}
