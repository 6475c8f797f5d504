/*
 * Holds a fixed seed array and an integer-keyed label map, each exposed through a static getter.
 */
package app.remote;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LookupTables {
    private static final long[] seeds = {
            1L,
            1685294893L,
            2094492457L,
            309666346L,
            956777157L
    };

    private static final Map<Integer, String> labels = MapsKt.mapOf(
            TuplesKt.to(5, "inzmv1"),
            TuplesKt.to(100, "osljc0"),
            TuplesKt.to(1, "wub1g4"),
            TuplesKt.to(10, "bosijy")
    );

    /**
     * Returns the array itself, not a copy, so element writes by any caller are seen by all later
     * readers.
     */
    public static final long[] getSeeds() {
        return seeds;
    }

    public static final Map<Integer, String> getLabels() {
        return labels;
    }
}
