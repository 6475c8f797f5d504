/*
 * Two walk orders, with entries built once from values().
 */
package io.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
