/*
 * Marshals each SplitInstallService call into a parcel from obtainData and sends it with transact
 * under a fixed code.
 */
package splitinstall.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Forwards calls on the {@link SplitInstallService} interface to a remote binder.
 */
public final class SplitInstallServiceProxy extends BinderProxyBase implements SplitInstallService {
  SplitInstallServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
  }

  @Override
  public final void cancelInstall(String str, int i, Bundle bundle, SplitInstallCallback callback) throws RemoteException {
    // The fields go in the order string, int, Bundle, callback, and the remote side reads them in
    // that same order. Reordering these writes would misalign every later field.
    Parcel data = obtainData();
    data.writeString(str);
    data.writeInt(i);
    ParcelUtil.writeBundle(data, bundle);
    ParcelUtil.writeCallback(data, callback);
    transact(4, data);
  }

  @Override
  public final void startInstall(String str, List list, Bundle bundle, SplitInstallCallback callback) throws RemoteException {
    Parcel data = obtainData();
    data.writeString(str);
    // writeTypedList requires Parcelable elements and writes each one with its own writeToParcel.
    data.writeTypedList(list);
    ParcelUtil.writeBundle(data, bundle);
    ParcelUtil.writeCallback(data, callback);
    transact(2, data);
  }
}
