/*
 * QuranSettings stores these constant names, so renaming one makes saved choices unreadable.
 */
package app.quran.core;

/**
 * How often the recitation repeats each ayah before going on: not at all, once, twice, or for
 * ever.
 */
public enum AyahReplayMode {
    NO_REPLAY,
    REPLAY_ONE,
    REPLAY_TWO,
    REPLAY_LOOP
}
