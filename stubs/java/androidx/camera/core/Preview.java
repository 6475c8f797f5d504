// Stand-in for androidx.camera.core.Preview of CameraX (not served by the registry here): the
// preview use case takes its surface provider and target rotation; no frames ever come.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    /** Where the preview would draw (a PreviewView gives one). */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    /**
     * The provider is dropped here, while CameraX keeps it and sends it frames once bound.
     */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
    }

    public void setTargetRotation(int rotation) {
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
