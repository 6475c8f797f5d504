// Stand-in for androidx.camera.view.PreviewView of CameraX (not served by the registry here): a
// plain view that gives a surface provider; it shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    public enum ScaleType {
        FIT_CENTER
    }

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(@NonNull Context context) {
        super(context);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is ignored here, while CameraX's PreviewView scales its preview by it.
     */
    public void setScaleType(@NonNull ScaleType scaleType) {
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
