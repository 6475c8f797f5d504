// Stand-in for androidx.camera.core.CameraXConfig of CameraX (not served by the registry here):
// the configuration type and its provider interface, holding nothing.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {

    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }
}
