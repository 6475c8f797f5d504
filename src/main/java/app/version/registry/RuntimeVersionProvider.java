package app.version.registry;

import androidx.annotation.Nullable;

import runtime.RuntimeInfo;

public final class RuntimeVersionProvider {
    @Nullable
    public static String getVersion() {
        // Returns null when the runtime class is not on the classpath, instead of letting the
        // error reach the caller.
        try {
            return RuntimeInfo.version.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
