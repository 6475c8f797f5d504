// Stand-in for androidx.camera.camera2.Camera2Config of CameraX (not served by the registry here):
// only the member the app calls. There is no camera behind it.
package androidx.camera.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    @NonNull
    public static CameraXConfig defaultConfig() {
        // Returns an empty config here, while CameraX's defaultConfig names the Camera2 classes
        // that back the camera.
        return new CameraXConfig();
    }
}
