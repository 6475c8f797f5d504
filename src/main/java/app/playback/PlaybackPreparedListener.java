/*
 * Two callbacks: onPrepared takes nothing, while onError takes two int codes and returns a
 * boolean.
 */
package app.playback;

/**
 * Told by AudioPlayer when its source is prepared (playback then starts) and when the player
 * reports an error.
 */
public interface PlaybackPreparedListener {
    void onPrepared();

    boolean onError(int what, int extra);
}
