/*
 * QuranSettings stores these constant names, so renaming a constant makes its saved choice
 * unreadable.
 */
package app.quran.core;

/**
 * What the recitation does at the end of a track (one surah): go on to the next track, go on and
 * start again from the first after the last, or play the same track again.
 */
public enum ReplayMode {
    NO_REPLAY,
    REPLAY_ALL,
    REPLAY_ONE
}
