// Stand-in for androidx.camera.core.Preview of CameraX (not served by the registry here): the
// preview use case keeps its surface provider and target rotation; no frames ever come.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    /** Where the preview would draw (a PreviewView gives one). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;
    private int targetRotation;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
