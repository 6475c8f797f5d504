// Stand-in for androidx.camera.core.UseCase of CameraX (not served by the registry here): the base
// type of the use cases bound to a lifecycle.
package androidx.camera.core;

public abstract class UseCase {
}
