// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider of CameraX (not served by the
// registry here): one provider per process, ready at once; it binds the use cases to no camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // The future is complete at once here, while CameraX completes it only after initializing.
        future.set(INSTANCE);
        return future;
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector, @NonNull UseCase... useCases) {
        // This never throws, unlike CameraX, which throws when no camera matches the selector.
        return new Camera() {
        };
    }

    public void unbindAll() {
    }
}
