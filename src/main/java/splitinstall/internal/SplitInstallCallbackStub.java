/*
 * Receives callback transactions after BinderStubBase has checked the interface token. For each
 * one it unpacks the arguments from the parcel in a fixed order and calls the matching abstract
 * SplitInstallCallback method, which concrete subclasses implement.
 */
package splitinstall.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Dispatches Binder transactions for the {@link SplitInstallCallback} interface.
 */
public abstract class SplitInstallCallbackStub extends BinderStubBase implements SplitInstallCallback {
  /**
   * Passes the callback descriptor, which is the token BinderStubBase enforces on incoming calls.
   */
  public SplitInstallCallbackStub() {
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }

  @Override
  protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (i) {
      case 2: {
        int readInt = parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        // Every case calls enforceNoDataAvail after reading its last argument and before
        // dispatching. Anything it throws therefore stops the callback from running.
        ParcelUtil.enforceNoDataAvail(parcel);
        onStateUpdate(readInt, bundle);
        break;
      }
      case 3: {
        int readInt = parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onInstallStarted(readInt, bundle);
        break;
      }
      case 4: {
        int readInt = parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onSessionFailed(readInt, bundle);
        break;
      }
      case 5: {
        int readInt = parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onCompleted(readInt, bundle);
        break;
      }
      case 6: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onCancelled(bundle);
        break;
      }
      case 7: {
        // Code 7 carries a typed list rather than a single Bundle, and createTypedArrayList builds
        // each element with Bundle.CREATOR.
        ArrayList list = parcel.createTypedArrayList(Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onGetSessionStates(list);
        break;
      }
      case 8: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onDeferredInstall(bundle);
        break;
      }
      case 9: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onDownloadProgress(bundle);
        break;
      }
      case 10: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onModuleCompleted(bundle);
        break;
      }
      case 11: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onLanguageUninstall(bundle);
        break;
      }
      case 12: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onLanguageInstall(bundle);
        break;
      }
      case 13: {
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onDeferredUninstall(bundle);
        break;
      }
      // Unknown codes return false, so onTransact reports the transaction as not handled. Handled
      // codes fall through to true.
      default:
        return false;
    }
    return true;
  }
}
