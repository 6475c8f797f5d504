/*
 * Returns the Kotlin runtime's current version string, or null when NoClassDefFoundError shows the
 * Kotlin classes are absent at runtime.
 */
package app.version.registry;

import androidx.annotation.Nullable;

public final class RuntimeVersionProvider {
    @Nullable
    public static String getVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
