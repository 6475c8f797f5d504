/*
 * The calls the app makes on the remote install service. SplitInstallServiceProxy sends
 * cancelInstall as code 4 and startInstall as code 2, each carrying a SplitInstallCallback for
 * replies.
 */
package splitinstall.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * IPC interface for the ISplitInstallService binder.
 */
public interface SplitInstallService extends IInterface {
  void cancelInstall(String str, int i, Bundle bundle, SplitInstallCallback callback) throws RemoteException;

  void startInstall(String str, List list, Bundle bundle, SplitInstallCallback callback) throws RemoteException;
}
