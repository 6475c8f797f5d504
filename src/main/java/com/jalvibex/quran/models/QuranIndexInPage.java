/*
 * Plain mutable holder for a surah number and an ayah range on one page. All three ints start at
 * 0, and the setters store values without checks, so nothing here keeps ayatIndexStart at or below
 * ayatIndexEnd.
 */
package com.jalvibex.quran.models;

/**
 * The ayahs of one surah that a page shows: from ayatIndexStart to ayatIndexEnd.
 */
public class QuranIndexInPage {
    private int surahIndex;
    private int ayatIndexStart;
    private int ayatIndexEnd;

    public int getSurahIndex() {
        return surahIndex;
    }

    public void setSurahIndex(int surahIndex) {
        this.surahIndex = surahIndex;
    }

    public int getAyatIndexStart() {
        return ayatIndexStart;
    }

    public void setAyatIndexStart(int ayatIndexStart) {
        this.ayatIndexStart = ayatIndexStart;
    }

    public int getAyatIndexEnd() {
        return ayatIndexEnd;
    }

    public void setAyatIndexEnd(int ayatIndexEnd) {
        this.ayatIndexEnd = ayatIndexEnd;
    }

}
