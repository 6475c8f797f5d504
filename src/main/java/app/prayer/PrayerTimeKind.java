/*
 * Two plain enums nested in a holder class; their constants carry no data, only identity and
 * order.
 */
package app.prayer;

/**
 * Names the module compares by: the sect whose list of times is shown, and the six prayers.
 */
public class PrayerTimeKind {

    public enum SectKind {
        HANAFI,
        SHAFI
    }

    public enum PrayerName {
        FACR,
        SUNRISE,
        DHUHR,
        ASR,
        MAGRIB,
        ISHA
    }
}
