/*
 * Base for this package's local Binder objects. It registers itself as the local interface under
 * the callback descriptor and filters incoming transactions. It then hands each call code to
 * handleTransaction, which subclasses override to read the arguments and dispatch them.
 */
package splitinstall.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches Binder transactions.
 */
public class BinderStubBase extends Binder implements IInterface {

  protected BinderStubBase(String str) {
    attachInterface(this, "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }

  protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  /**
   * Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are framework transactions, such as
   * interface queries, and go to Binder's default handling first. They reach handleTransaction
   * only if that handling returns false. Lower codes must begin with an interface token equal to
   * getInterfaceDescriptor, or enforceInterface throws SecurityException before any argument is
   * read.
   */
  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    if (i > 16777215) {
      if (super.onTransact(i, parcel, parcel2, i2)) {
        return true;
      }
    } else {
      parcel.enforceInterface(getInterfaceDescriptor());
    }

    // The framework receives this boolean as the result, and false marks the code as unknown.
    return handleTransaction(i, parcel, parcel2, i2);
  }
}
