// Stand-in for androidx.camera.core.CameraSelector of CameraX (not served by the registry here):
// takes the lens facing asked for; there is no camera to select.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {
        @NonNull
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        @NonNull
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
