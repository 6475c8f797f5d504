package io.util;

import enums.EnumEntries;
import enums.FeatureUtils;

/**
 * Order for visiting a directory tree: parents before children, or children first.
 */
public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries entries = FeatureUtils.enumEntries(values());
}
