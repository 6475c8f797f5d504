/*
 * Every position and duration is a plain int of milliseconds, and percents run from 0 to 100.
 * onError passes its what and extra codes through without interpreting them. Start and pause carry
 * the QuranTrack concerned, while onFileNotFound and onHighlight name the ayah by surah and ayah
 * number.
 */
package listeners;

import com.jalvibex.quran.models.QuranTrack;

/**
 * What QuranAudioService tells the screen that shows the recitation: progress (percent, position
 * and duration in ms), start, pause, completion, preparation, buffering, errors, a missing audio
 * file and the ayah being recited (surah and ayah 1-based).
 */
public interface PlaybackCallback {
    void progressChanged(int percent, int positionMs, int durationMs);

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onError(int what, int extra);

    void onPrepared();

    void onPause(QuranTrack track);

    void onStart(QuranTrack track);

    void onFileNotFound(int surah, int ayah);

    void onHighlight(int surah, int ayah);
}
