/*
 * Holds one snapshot of prayer state: the flags for which prayer is next, the next prayer's index
 * and a ready-made countdown text. Several getters are aliases over the same fields. nextFajr
 * backs isNextFajr, isIshaWindow, isImsak and isNightTime, and remainingText backs timeLeftText
 * and getDisplayText. The Tomorrow methods read prayerIndex alone, not the flags, so
 * setPrayerIndex has to agree with whichever flag is set.
 */
package data;

/**
 * Which prayer comes next and the text of the time left until it, as PrayerTimesHelper works it
 * out: exactly one of the six flags is set for today, or nextFajr after isha (tomorrow's fajr);
 * prayerIndex is 0..5 for today's prayers and 6 for tomorrow's fajr.
 */
public class CurrentPrayerInfo {

    private boolean fajr;
    private boolean sunrise;
    private boolean dhuhr;
    private boolean asr;
    private boolean maghrib;
    private boolean isha;
    private boolean nextFajr;
    /**
     * This is 0 (fajr next) until setPrayerIndex is called, so an unset object reports no prayer
     * as passed today.
     */
    private int prayerIndex;
    /**
     * This stays null until setRemainingText is called, and both text getters return it unchanged.
     */
    private String remainingText;

    public boolean isFajr() {
        return fajr;
    }

    public void setFajr(boolean fajr) {
        this.fajr = fajr;
    }

    public boolean isSunrise() {
        return sunrise;
    }

    public void setSunrise(boolean sunrise) {
        this.sunrise = sunrise;
    }

    public boolean isDhuhr() {
        return dhuhr;
    }

    public void setDhuhr(boolean dhuhr) {
        this.dhuhr = dhuhr;
    }

    public boolean isAsr() {
        return asr;
    }

    public void setAsr(boolean asr) {
        this.asr = asr;
    }

    public boolean isMaghrib() {
        return maghrib;
    }

    public void setMaghrib(boolean maghrib) {
        this.maghrib = maghrib;
    }

    public boolean isIsha() {
        return isha;
    }

    public void setIsha(boolean isha) {
        this.isha = isha;
    }

    public boolean isNextFajr() {
        return nextFajr;
    }

    /**
     * After isha, while the countdown runs to tomorrow's fajr.
     */
    public boolean isIshaWindow() {
        return nextFajr;
    }

    public void setNextFajr(boolean nextFajr) {
        this.nextFajr = nextFajr;
    }

    public void setPrayerIndex(int prayerIndex) {
        this.prayerIndex = prayerIndex;
    }

    public String timeLeftText() {
        return remainingText;
    }

    public void setRemainingText(String remainingText) {
        this.remainingText = remainingText;
    }

    /**
     * The ongoing notification's rows: sahur is the fajr row (today's fajr next, or after isha
     * tomorrow's, the imsak), sabah the sunrise row and zohr the dhuhr row.
     */
    public boolean isSahur() {
        // Only the fajr flag is read, so after isha this is false and isImsak is the one that is
        // true.
        return fajr;
    }

    public boolean isImsak() {
        return nextFajr;
    }

    public boolean isSabah() {
        return sunrise;
    }

    public boolean isZohr() {
        return dhuhr;
    }

    // --- the names the alarm, reminder and adhan screens read ---

    /**
     * The next prayer's index, 0..5 today, 6 for tomorrow's fajr.
     */
    public int getNextPrayerIndex() {
        return prayerIndex;
    }

    public String getDisplayText() {
        return remainingText;
    }

    /**
     * After isha, while the countdown runs to tomorrow's fajr.
     */
    public boolean isNightTime() {
        return nextFajr;
    }

    // A prayer's time today has passed once the next prayer's index is beyond its own (fajr 0 ..
    // isha 5), so its next alarm is tomorrow's.

    public boolean isFajrTomorrow() {
        // Example: prayerIndex 3 (asr next) makes fajr, sunrise and dhuhr report tomorrow, while
        // asr, maghrib and isha stay today.
        return prayerIndex > 0;
    }

    public boolean isSunriseTomorrow() {
        return prayerIndex > 1;
    }

    public boolean isDhuhrTomorrow() {
        return prayerIndex > 2;
    }

    public boolean isAsrTomorrow() {
        return prayerIndex > 3;
    }

    public boolean isMaghribTomorrow() {
        return prayerIndex > 4;
    }

    public boolean isIshaTomorrow() {
        // Only the value 6, tomorrow's fajr, passes this test.
        return prayerIndex > 5;
    }
}
