/*
 * One static Bundle shared by the whole process, starting empty; the private constructor prevents
 * instances.
 */
package app.remoteconfig;

import android.os.Bundle;

/**
 * Feature flags of this process, read by ContextUtils.isFlagEnabled.
 */
public final class Flags {
    public static final Bundle store = new Bundle();

    private Flags() {
    }
}
