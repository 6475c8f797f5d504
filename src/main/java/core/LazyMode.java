package core;

import enums.EnumEntries;
import enums.FeatureUtils;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Entries are built once from values() when the enum loads.
     */
    private static final EnumEntries entries = FeatureUtils.entriesOf(values());

}
