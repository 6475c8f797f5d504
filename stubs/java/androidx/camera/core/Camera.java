// Stand-in for androidx.camera.core.Camera of CameraX (not served by the registry here): what
// bindToLifecycle answers; it has no members the app uses.
package androidx.camera.core;

public interface Camera {
}
