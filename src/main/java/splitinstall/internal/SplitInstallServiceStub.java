/*
 * Turns a raw IBinder into a SplitInstallService that callers can use.
 */
package splitinstall.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Dispatches Binder transactions for the {@link SplitInstallService} interface.
 */
public abstract class SplitInstallServiceStub extends BinderStubBase implements SplitInstallService {

  /**
   * A null binder returns null. A binder whose queryLocalInterface yields a SplitInstallService
   * for this descriptor is returned as is, with no marshalling. Any other binder is wrapped in a
   * SplitInstallServiceProxy.
   */
  public static SplitInstallService asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    if (queryLocalInterface instanceof SplitInstallService) {
      return (SplitInstallService) queryLocalInterface;
    }
    return new SplitInstallServiceProxy(iBinder);
  }

  protected SplitInstallServiceStub() {
    super(null);
  }
}
