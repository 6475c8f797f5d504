/*
 * Three coroutine result states; entries caches them as Kotlin EnumEntries built from values().
 */
package app.coroutines;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries<CoroutineState> entries = EnumEntriesKt.enumEntries(values());
}
