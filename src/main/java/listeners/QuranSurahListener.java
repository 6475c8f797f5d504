/*
 * Carries a full Quran position, so a row can open in the middle of a surah.
 */
package listeners;

/**
 * Told which place of the Quran a list row opens: page, surah and ayah (1-based).
 */
public interface QuranSurahListener {
    void onSurahSelected(int page, int surah, int ayah);
}
