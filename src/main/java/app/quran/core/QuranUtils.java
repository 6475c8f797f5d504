/*
 * Static helpers for a Quran reader that move between pages, surahs, ayahs, hizb quarters and juz
 * using the fixed tables in QuranConstants, read verse text, turn URLs into audio file names and
 * paths, and format numbers and durations. Page lookup is the hub: getPageForAyah feeds the hizb
 * lists built by initHizbs and initHizbsWithText and the search in getPageHizb, while
 * getPageAyahRanges uses getSurahsStartingOnPage and its output feeds getEdgeSurahIndexes. The
 * shared state is QuranSettings storage: the hizb lists are saved there, and getHizbsOfJuz returns
 * entries only after one of the init methods has stored a list; initHizbsWithText also needs the
 * surah list stored there to fill its previews. getFileName and getNameWithoutExtension turn
 * download URLs into the file and folder names that isAudioCached and buildTracks use.
 */
package app.quran.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvibex.quran.activities.QuranSurahActivity;
import com.jalvibex.quran.models.QuranAyahText;
import com.jalvibex.quran.models.QuranHizb;
import com.jalvibex.quran.models.QuranIndexInPage;
import com.jalvibex.quran.models.QuranTrack;
import com.jalvibex.quran.models.jsons.JsonFile;
import com.jalvibex.quran.models.jsons.Juz;
import com.jalvibex.quran.models.jsons.Reciter;
import com.jalvibex.quran.models.jsons.ReciterAudio;
import com.jalvibex.quran.models.jsons.ScreenPage;
import com.jalvibex.quran.models.jsons.Surah;
import com.jalvibex.quran.models.jsons.SurahSummary;
import com.jalvibex.quran.models.jsons.SurahVerse;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.remoteconfig.ContextUtils;

/**
 * Holds no state: every method is static and works on its arguments, the QuranConstants tables and
 * QuranSettings storage.
 */
public class QuranUtils {

    /**
     * True only when a file named after the URL's last path segment exists directly in the app
     * files directory, with no subfolder; a null context, an empty files path or a URL that yields
     * no file name all give false.
     */
    public static boolean isAudioCached(Context context, String url) {
        if (ContextUtils.isContextNull(context)) {
            return false;
        }
        String filesDirPath = getFilesDirPath(context);
        if (TextUtils.isEmpty(filesDirPath)) {
            return false;
        }
        String fileName = getFileName(url);
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String outputPath = filesDirPath + File.separator + fileName;
        File file = new File(outputPath);
        return file.exists();
    }

    // Takes numbers between 0 and 999.
    public static String zeroPad(long number, int paddedLength) {
        // Counts the digits of the number, then prepends zeros up to paddedLength: zeroPad(7, 2)
        // gives "07" and zeroPad(5, 3) gives "005". At 1000 and above no length is set, so the
        // digits come back unpadded, and a paddedLength at or below the digit count adds nothing.
        StringBuilder paddedString = new StringBuilder();
        int currentNumberLength = 0;
        if (number >= 0 && number < 10) {
            currentNumberLength = 1;
        } else if (number < 100) {
            currentNumberLength = 2;
        } else if (number < 1000) {
            currentNumberLength = 3;
        }
        if (currentNumberLength > 0) {
            for (int i = 0; i < paddedLength - currentNumberLength; i++) {
                paddedString.insert(0, "0");
            }
        }
        paddedString.append(number);
        return paddedString.toString();
    }

    /**
     * Builds the hizb-quarter entries only when QuranSettings holds no list yet, so a list that is
     * already stored is never replaced.
     */
    public static void initHizbs(Context context, List<SurahSummary> surahSummaries) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        List<QuranHizb> hizbList = QuranSettings.getAllHizbList(context);
        if (hizbList != null && hizbList.size() > 0) {
            return;
        }
        // Entries are added juz by juz, eight per juz, which is the order getHizbsOfJuz slices by.
        ArrayList<QuranHizb> quranHizbs = new ArrayList<>();
        for (int juzIndex = 1; juzIndex <= 30; juzIndex++) {
            for (int hizbIndex = 1; hizbIndex <= 8; hizbIndex++) {
                QuranHizb quranHizb = new QuranHizb();
                quranHizb.setJuzIndex(juzIndex);
                quranHizb.setHizbIndex(hizbIndex);
                // Flat index into hizbStarts: juz 2, hizb 3 gives (2 - 1) * 8 + 3 - 1 = 10.
                int hizbIndexInAll = (quranHizb.getJuzIndex() - 1) * 8 +
                        quranHizb.getHizbIndex() - 1;
                int surahIndex = QuranConstants.hizbStarts[hizbIndexInAll][0];
                int ayahIndex = QuranConstants.hizbStarts[hizbIndexInAll][1];
                quranHizb.setSurahIndex(surahIndex);
                quranHizb.setAyahIndex(ayahIndex);
                int page = getPageForAyah(surahIndex, ayahIndex);
                quranHizb.setPage(page);
                if (surahSummaries != null && surahSummaries.size() > 0) {
                    // Summaries are looked up by position, so the list must hold surah n at index
                    // n - 1.
                    SurahSummary summary = surahSummaries.get(surahIndex - 1);
                    if (summary != null) {
                        quranHizb.setSurahName(summary.getTitle());
                    }
                }
                quranHizbs.add(quranHizb);
            }
        }
        QuranSettings.saveAllHizbList(context, quranHizbs);
    }

    /**
     * Same construction as initHizbs, but it runs even when a list is already stored, overwrites
     * it, and adds a preview of the ayah that opens each quarter.
     */
    public static void initHizbsWithText(Context context, List<SurahSummary> surahSummaries) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        ArrayList<QuranHizb> quranHizbs = new ArrayList<>();
        for (int juzIndex = 1; juzIndex <= 30; juzIndex++) {
            for (int hizbIndex = 1; hizbIndex <= 8; hizbIndex++) {
                QuranHizb quranHizb = new QuranHizb();
                quranHizb.setJuzIndex(juzIndex);
                quranHizb.setHizbIndex(hizbIndex);
                int hizbIndexInAll = (quranHizb.getJuzIndex() - 1) * 8 +
                        quranHizb.getHizbIndex() - 1;
                int surahIndex = QuranConstants.hizbStarts[hizbIndexInAll][0];
                int ayahIndex = QuranConstants.hizbStarts[hizbIndexInAll][1];
                quranHizb.setSurahIndex(surahIndex);
                quranHizb.setAyahIndex(ayahIndex);
                int page = getPageForAyah(surahIndex, ayahIndex);
                quranHizb.setPage(page);
                if (surahSummaries != null && surahSummaries.size() > 0) {
                    SurahSummary summary = surahSummaries.get(surahIndex - 1);
                    if (summary != null) {
                        quranHizb.setSurahName(summary.getTitle());
                    }
                }
                // getAyahPreview reads the surah list from QuranSettings on each call, so previews
                // have text only if that list was stored before this runs; otherwise every preview
                // is empty.
                String ayahText = getAyahPreview(context, surahIndex, ayahIndex);
                quranHizb.setAyahText(ayahText);
                quranHizbs.add(quranHizb);
            }
        }
        QuranSettings.saveAllHizbList(context, quranHizbs);
    }

    /**
     * Uses the system display metrics from Resources.getSystem() rather than the context's own,
     * and rounds to a whole pixel: 10 dp at density 2.625 is 26.25, returned as 26.0.
     */
    public static float dpToPx(Context context, float dp) {
        Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getSystem().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Linear scan for a page whose index equals pageNumber; a null or empty list gives false.
     */
    public static boolean hasScreenPage(List<ScreenPage> pages, int pageNumber) {
        if (pages == null || pages.size() == 0) {
            return false;
        }
        for (ScreenPage page : pages) {
            if (page.getIndex() == pageNumber) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the verse text for the surah and ayah numbers in qat. It gives an empty string when
     * the list or qat is missing, when a number is outside 114 surahs or 286 ayahs, or when the
     * stored verse is missing.
     */
    public static String getAyahText(List<Surah> surahs, QuranAyahText qat) {
        if (surahs == null || surahs.size() == 0) {
            return "";
        }
        if (qat == null) {
            return "";
        }
        int surahNumber = qat.getSura_number();
        int ayahNumber = qat.getAyah_number();
        if (surahNumber < 1 || surahNumber > 114 ||
                ayahNumber < 1 || ayahNumber > 286) {
            return "";
        }
        // Surahs are taken by position, so the list must hold surah n at index n - 1.
        Surah surah = surahs.get(surahNumber - 1);
        if (surah == null) {
            return "";
        }
        List<SurahVerse> verses = surah.getVerses();
        if (verses == null || verses.size() == 0) {
            return "";
        }
        if (ayahNumber > verses.size()) {
            return "";
        }
        int verseIndex;
        if (surahNumber == 1 || surahNumber == 9) {
            // Verses of surahs 1 and 9 are stored from index 0; the others are offset by one.
            verseIndex = ayahNumber - 1;
        } else {
            verseIndex = ayahNumber;
        }
        // Example: surah 2, ayah 5 reads verses.get(5), while surah 1, ayah 5 reads verses.get(4).
        SurahVerse sv = verses.get(verseIndex);
        if (sv == null) {
            return "";
        }
        return sv.getVerse();
    }

    /**
     * Gives the first 45 characters of an ayah for hizb previews, reading the surahs from
     * QuranSettings.
     */
    private static String getAyahPreview(Context context, int surahNumber, int ayahNumber) {
        if (ContextUtils.isContextNull(context)) {
            return "";
        }
        List<Surah> surahs = QuranSettings.getAllSurahList(context);
        if (surahs == null || surahs.size() == 0) {
            return "";
        }
        if (surahNumber > surahs.size()) {
            return "";
        }
        Surah surah = surahs.get(surahNumber - 1);
        if (surah == null) {
            return "";
        }
        List<SurahVerse> verses = surah.getVerses();
        if (verses == null || verses.size() == 0) {
            return "";
        }
        // The bound matches the index shift below. For surahs 1 and 9, ayah n reads index n - 1,
        // so n may reach verses.size(). For other surahs, ayah n reads index n, so n must stay
        // below verses.size(). With eight stored verses, surah 2 accepts ayah 7 (index 7) and
        // rejects ayah 8.
        if (ayahNumber >= verses.size() + ((surahNumber == 1 || surahNumber == 9) ? 1 : 0)) {
            return "";
        }
        int verseIndex;
        if (surahNumber == 1 || surahNumber == 9) {
            // Verses of surahs 1 and 9 are stored from index 0; the others are offset by one.
            verseIndex = ayahNumber - 1;
        } else {
            verseIndex = ayahNumber;
        }
        SurahVerse sv = verses.get(verseIndex);
        if (sv == null) {
            return "";
        }
        String verse = sv.getVerse();
        // Verses shorter than 45 characters are returned whole; longer ones are cut to exactly 45.
        if (verse.length() < 45) {
            return verse;
        }
        return verse.substring(0, 45);
    }

    /**
     * Returns an empty string on a null context, and callers treat that as having no storage
     * location.
     */
    public static String getFilesDirPath(Context context) {
        if (ContextUtils.isContextNull(context)) {
            return "";
        }
        return context.getFilesDir().getPath();
    }

    /**
     * Returns the text after the last slash, so "a/b/001.mp3" gives "001.mp3". No slash, a single
     * leading slash at index 0, or a trailing slash all give an empty string.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int slashIndex = url.lastIndexOf("/");
        if (slashIndex <= 0) {
            return "";
        }
        return url.substring(slashIndex + 1);
    }

    /**
     * Keeps each URL that contains the given text as a plain substring, in input order, duplicates
     * included.
     */
    public static ArrayList<String> filterUrlsContaining(List<JsonFile> jsonFiles, String contains) {
        ArrayList<String> urls = new ArrayList<>();
        for (JsonFile jsonFile : jsonFiles) {
            if (jsonFile.getUrl().contains(contains)) {
                urls.add(jsonFile.getUrl());
            }
        }
        return urls;
    }

    /**
     * Cuts the file name at its first dot, so "a/quran.v2.zip" gives "quran"; a name with no dot,
     * or one starting with a dot, gives an empty string. buildTracks uses the result as the
     * reciter's folder name.
     */
    public static String getNameWithoutExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String fileName = getFileName(url);
        int dotIndex = fileName.indexOf(".");
        if (dotIndex <= 0) {
            return "";
        }
        return fileName.substring(0, dotIndex);
    }

    /**
     * Returns the eight stored entries for a juz and relies on the list being ordered the way
     * initHizbs builds it.
     */
    public static List<QuranHizb> getHizbsOfJuz(Context context, int juzIndex) {
        List<QuranHizb> allHizbs = QuranSettings.getAllHizbList(context);
        if (allHizbs == null || allHizbs.size() == 0) {
            return new ArrayList<>();
        }
        int hizbsOfJuzEndIndex = juzIndex * 8;
        if (hizbsOfJuzEndIndex > allHizbs.size()) {
            return new ArrayList<>();
        }
        ArrayList<QuranHizb> hizbsOfJuz = new ArrayList<>();
        // Juz 3 covers indices 16 through 23; a list too short to reach the juz's last index
        // yields an empty result instead.
        int startFrom = (juzIndex - 1) * 8;
        for (int i = startFrom; i <= hizbsOfJuzEndIndex - 1; i++) {
            hizbsOfJuz.add(allHizbs.get(i));
        }
        return hizbsOfJuz;
    }

    /**
     * Pages outside 1..604 map to juz 1.
     */
    public static int getJuzForPage(int page) {
        if (page < 1 || page > 604) {
            return 1;
        }
        int juzIndex = 0;
        // Counts the start pages that are not past the page and returns that count at the first
        // start page beyond it, which is the juz number when the table is ascending. If no start
        // page lies beyond the page, it is in juz 30.
        for (int juzStartPage : QuranConstants.juzStartPages) {
            if (page < juzStartPage) {
                return juzIndex;
            }
            juzIndex++;
        }
        return 30;
    }

    /**
     * Returns the 1-based page on which the ayah falls. Surah 1 is fixed to page 1 and surahs from
     * 112 up to page 604, both before any range check; other out-of-range input gives -1.
     */
    public static int getPageForAyah(int surahIndex, int ayahIndex) {
        if (surahIndex == 1) {
            return 1;
        }
        if (surahIndex >= 112) {
            return 604;
        }
        if (surahIndex < 1 || surahIndex > 114 ||
                ayahIndex < 1 || ayahIndex > 286) {
            return -1;
        }
        // Walks the page start positions until one lies past the requested ayah.
        int result = 0;
        // result is the 0-based page index, so result + 1 is that page's number and result is the
        // number of the page before. With hypothetical entries where page 49 starts at surah 2,
        // ayah 283 and page 50 at surah 3, ayah 1, surah 2, ayah 285 passes index 48 (285 is past
        // 283), then sees surah 3 at index 49 and returns 49.
        for (int pageSurahIndex : QuranConstants.pageSurahIndexes) {
            if (pageSurahIndex == surahIndex) {
                int pageAyahStart = QuranConstants.pageAyahStarts[result];
                // An ayah that opens this page lies on it; an ayah before the page's first ayah
                // lies on the previous page.
                if (ayahIndex == pageAyahStart) {
                    return result + 1;
                }
                if (ayahIndex < pageAyahStart) {
                    return result;
                }
            }
            if (pageSurahIndex > surahIndex) {
                return result;
            }
            result++;
        }
        return result + 1;
    }

    /**
     * Lists the ayah ranges shown on a page, one entry per surah present, from where this page and
     * the next begin; pages outside 1..604 give null.
     */
    public static List<QuranIndexInPage> getPageAyahRanges(int page) {
        if (page < 1 || page > 604) {
            return null;
        }
        List<QuranIndexInPage> quranIndexInPages = new ArrayList<>();
        int surahIndexInPage = QuranConstants.pageSurahIndexes[page - 1];
        int ayahIndexInPage = QuranConstants.pageAyahStarts[page - 1];
        QuranIndexInPage quranIndexInPage = new QuranIndexInPage();
        quranIndexInPage.setSurahIndex(surahIndexInPage);
        quranIndexInPage.setAyatIndexStart(ayahIndexInPage);

        int nextPageIndex = page + 1;
        if (nextPageIndex > 604) {
            // Last page: every surah starting on it, in full.
            quranIndexInPage.setAyatIndexEnd(QuranConstants.surahAyahCounts[surahIndexInPage - 1]);
            List<Integer> startingSurahIndexes = getSurahsStartingOnPage(page);
            if (startingSurahIndexes != null && startingSurahIndexes.size() > 0) {
                for (int startingSurahIndex : startingSurahIndexes) {
                    QuranIndexInPage nextQuranIndexInPage = new QuranIndexInPage();
                    nextQuranIndexInPage.setSurahIndex(startingSurahIndex);
                    nextQuranIndexInPage.setAyatIndexStart(1);
                    nextQuranIndexInPage.setAyatIndexEnd(QuranConstants.surahAyahCounts[startingSurahIndex - 1]);
                    quranIndexInPages.add(nextQuranIndexInPage);
                }
            }
            return quranIndexInPages;
        }

        int nextSurahIndexInPage = QuranConstants.pageSurahIndexes[page];
        int nextAyahIndexInPage = QuranConstants.pageAyahStarts[page];
        // When both pages start in the same surah, the range ends one ayah before the next page
        // starts: a start of 10 with a next start of 17 gives 10..16.
        if (surahIndexInPage == nextSurahIndexInPage) {
            quranIndexInPage.setAyatIndexEnd(nextAyahIndexInPage - 1);
            quranIndexInPages.add(quranIndexInPage);
            return quranIndexInPages;
        }
        // Otherwise the first surah runs to its last ayah, each surah in between is shown whole,
        // and the next page's surah is added up to the ayah before that page begins. With
        // hypothetical entries, a page starting at surah 5, ayah 100 followed by one starting at
        // surah 7, ayah 3 yields 5:100..end, 6:1..end and 7:1..2.
        quranIndexInPage.setAyatIndexEnd(QuranConstants.surahAyahCounts[surahIndexInPage - 1]);
        quranIndexInPages.add(quranIndexInPage);
        int midPageNumber = surahIndexInPage + 1;
        while (midPageNumber < nextSurahIndexInPage) {
            QuranIndexInPage nextQuranIndexInPage = new QuranIndexInPage();
            nextQuranIndexInPage.setSurahIndex(midPageNumber);
            nextQuranIndexInPage.setAyatIndexStart(1);
            nextQuranIndexInPage.setAyatIndexEnd(QuranConstants.surahAyahCounts[midPageNumber - 1]);
            quranIndexInPages.add(nextQuranIndexInPage);
            midPageNumber++;
        }
        // When the next page begins at ayah 1, its surah starts there and gets no range on this
        // page.
        if (midPageNumber == nextSurahIndexInPage && nextAyahIndexInPage > 1) {
            QuranIndexInPage nextQuranIndexInPage = new QuranIndexInPage();
            nextQuranIndexInPage.setSurahIndex(midPageNumber);
            nextQuranIndexInPage.setAyatIndexStart(1);
            nextQuranIndexInPage.setAyatIndexEnd(nextAyahIndexInPage - 1);
            quranIndexInPages.add(nextQuranIndexInPage);
        }
        return quranIndexInPages;
    }

    /**
     * Compares juz labels as strings, ignoring case, so juzIndex must be written the way
     * Juz.getIndex stores it.
     */
    public static List<SurahSummary> filterSurahsByJuz(List<SurahSummary> summaries, String juzIndex) {
        List<SurahSummary> result = new ArrayList<>();
        for (SurahSummary ss : summaries) {
            int juzIndexNumber = 0;
            for (Juz juz : ss.getJuz()) {
                if (juz.getIndex().equalsIgnoreCase(juzIndex)) {
                    // Only a surah whose first juz matches is added.
                    if (juzIndexNumber == 0) {
                        result.add(ss);
                    }
                }
                // juzIndexNumber is the position in the surah's juz list, and only position 0
                // counts, so each summary is added at most once.
                juzIndexNumber++;
            }
        }
        return result;
    }

    /**
     * Parses the file as UTF-8 JSON into a list of Surah with Gson; any exception, such as a
     * missing file or malformed JSON, yields null.
     */
    public static List<Surah> loadSurahs(String surahsPath) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Surah>>() {
            }.getType();
            File surahsFile = new File(surahsPath);
            FileInputStream fis = new FileInputStream(surahsFile);
            return gson.fromJson(new InputStreamReader(fis, "UTF-8"), type);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sorts the given list in place by ascending surah number and returns that same list.
     * Collections.sort is stable, so entries with the same surah keep their order. Null or empty
     * input gives a new empty list.
     */
    public static List<ReciterAudio> sortAudioBySurah(List<ReciterAudio> reciterAudios) {
        if (reciterAudios == null || reciterAudios.size() == 0) {
            return new ArrayList<>();
        }
        Collections.sort(reciterAudios, new Comparator<ReciterAudio>() {
            @Override
            public int compare(ReciterAudio a1, ReciterAudio a2) {
                return a1.getSurah() - a2.getSurah();
            }
        });
        return reciterAudios;
    }

    /**
     * Sorts the given list in place by ascending index and returns it; null or empty input gives a
     * new empty list.
     */
    public static List<Reciter> sortRecitersByIndex(List<Reciter> reciters) {
        if (reciters == null || reciters.size() == 0) {
            return new ArrayList<>();
        }
        Collections.sort(reciters, new Comparator<Reciter>() {
            @Override
            public int compare(Reciter r1, Reciter r2) {
                return (int) (r1.getIndex() - r2.getIndex());
            }
        });
        return reciters;
    }

    /**
     * Returns the surahs of the first and last ranges, so ranges for surahs 5, 6 and 7 give [5,
     * 7]. A single range gives one entry, null entries are skipped, and null or empty input gives
     * null.
     */
    public static List<Integer> getEdgeSurahIndexes(List<QuranIndexInPage> quranIndexesInPage) {
        if (quranIndexesInPage == null || quranIndexesInPage.size() == 0) {
            return null;
        }
        List<Integer> surahIndexes = new ArrayList<>();
        QuranIndexInPage quranIndexInPage = quranIndexesInPage.get(0);
        if (quranIndexInPage != null) {
            surahIndexes.add(quranIndexInPage.getSurahIndex());
        }
        if (quranIndexesInPage.size() > 1) {
            quranIndexInPage = quranIndexesInPage.get(quranIndexesInPage.size() - 1);
            if (quranIndexInPage != null) {
                surahIndexes.add(quranIndexInPage.getSurahIndex());
            }
        }
        return surahIndexes;
    }

    /**
     * Surah n's start page is read from position n - 1 of surahStartPages. Every surah starting on
     * the page is collected in ascending order, so a page may yield several surahs or none. Pages
     * outside 1..604 give null.
     */
    public static List<Integer> getSurahsStartingOnPage(int page) {
        if (page < 1 || page > 604) {
            return null;
        }
        List<Integer> result = new ArrayList<>();
        int surahIndex = 1;
        for (int surahStartPage : QuranConstants.surahStartPages) {
            if (surahStartPage == page) {
                result.add(surahIndex);
            }
            surahIndex++;
        }
        return result;
    }

    /**
     * Returns the title of the first summary whose index string parses to surahIndex, or an empty
     * string. A non-numeric index makes Integer.parseInt throw NumberFormatException.
     */
    public static String getSurahTitle(int surahIndex, List<SurahSummary> summaries) {
        if (summaries == null || summaries.size() == 0) {
            return "";
        }
        for (SurahSummary summary : summaries) {
            int index = Integer.parseInt(summary.getIndex());
            if (index == surahIndex) {
                return summary.getTitle();
            }
        }
        return "";
    }

    /**
     * Looks up by position, so surahNumber n reads index n - 1; numbers above the list size give
     * an empty string.
     */
    public static String getSurahName(int surahNumber, List<Surah> surahs) {
        if (surahs == null || surahs.size() == 0) {
            return "";
        }
        if (surahNumber > surahs.size()) {
            return "";
        }
        Surah surah = surahs.get(surahNumber - 1);
        return surah.getName();
    }

    /**
     * Hours appear only when present and wrap at 24; minutes and seconds are always two digits.
     * Example: 3725000 ms is 3725 s, 62 min and 1 h, giving "1:02:05"; 65000 ms gives "01:05".
     */
    public static String formatDuration(long durationMs) {
        long totalSeconds = durationMs / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long seconds = totalSeconds % 60;
        long minutes = totalMinutes % 60;
        long hours = totalHours % 24;
        return (totalHours > 0 ? hours + ":" : "") +
                zeroPad(minutes, 2) + ":" + zeroPad(seconds, 2);
    }

    /**
     * Builds one player track per audio entry, in list order, for the reciter stored in
     * QuranSettings. It returns an empty list on a null context, an empty audio list, an empty
     * files path or no saved reciter.
     */
    public static List<QuranTrack> buildTracks(Context context, List<ReciterAudio> audioList,
                                               List<SurahSummary> surahSummaries) {
        if (ContextUtils.isContextNull(context)) {
            return new ArrayList<>();
        }
        if (audioList == null || audioList.size() == 0) {
            return new ArrayList<>();
        }
        String filesDirPath = QuranUtils.getFilesDirPath(context);
        if (TextUtils.isEmpty(filesDirPath)) {
            return new ArrayList<>();
        }
        Reciter current = QuranSettings.getReciter(context);
        if (current == null) {
            return new ArrayList<>();
        }
        List<QuranTrack> tracks = new ArrayList<>();
        for (ReciterAudio audio : audioList) {
            QuranTrack quranTrack = new QuranTrack();
            quranTrack.setTitle(getSurahTitle(audio.getSurah(), surahSummaries));
            // The path is files directory, then reciter folder, then audio file name. A database
            // URL ending in "reciter.zip" and an audio URL ending in "002.mp3" give
            // <files>/reciter/002.mp3.
            quranTrack.setPath(filesDirPath + File.separator +
                    getNameWithoutExtension(current.getDatabase_url()) +
                    File.separator + getFileName(audio.getUrl()));
            quranTrack.setArtist(current.getName());
            tracks.add(quranTrack);
        }
        return tracks;
    }

    /**
     * Starts QuranSurahActivity through the launcher, so its result goes back to the callback
     * registered with that launcher; a null context starts nothing.
     */
    public static void launchSurahActivity(Context context,
                                           ActivityResultLauncher<Intent> goToSurahLauncher,
                                           int pageIndex, int surahIndex, int ayahIndex,
                                           boolean goToCurrent) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        Intent intent = new Intent(context, QuranSurahActivity.class);
        // The extras travel under fixed keys, with page, surah and ayah as ints and goToCurrent as
        // a boolean.
        intent.putExtra("page_name", pageIndex);
        intent.putExtra("surah_name", surahIndex);
        intent.putExtra("ayah_name", ayahIndex);
        intent.putExtra("go_to_current_name", goToCurrent);
        goToSurahLauncher.launch(intent);
    }


    /**
     * The hizb quarter (1..240, eight to a juz, as the juz tab counts them) that the page is in:
     * the last one starting on or before the page.
     */
    public static int getPageHizb(int page) {
        // Starts at quarter 1, so a page before the second quarter's start page reports 1.
        int hizb = 1;
        for (int i = 0; i < QuranConstants.hizbStarts.length; i++) {
            // Stops at the first quarter whose start page lies beyond the page, which assumes
            // hizbStarts is in reading order. Each call may run getPageForAyah once for every
            // entry.
            if (getPageForAyah(QuranConstants.hizbStarts[i][0], QuranConstants.hizbStarts[i][1]) > page) {
                break;
            }
            hizb = i + 1;
        }
        return hizb;
    }

    /**
     * The number in Arabic-Indic digits, as the page labels show it.
     */
    public static String formatNumber(int number) {
        String digits = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        for (char c : digits.toCharArray()) {
            // Each ASCII digit is shifted onto U+0660..U+0669 by its value, so '7' becomes U+0667;
            // a minus sign passes through unchanged.
            result.append(c >= '0' && c <= '9' ? (char) ('\u0660' + (c - '0')) : c);
        }
        return result.toString();
    }

}
