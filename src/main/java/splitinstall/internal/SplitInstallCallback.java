/*
 * The methods the remote install service calls on the app. SplitInstallCallbackStub decodes each
 * incoming transaction code into one of them. Session data arrives as Bundles, preceded by an int
 * for the methods that take one. onGetSessionStates receives a whole list of Bundles.
 */
package splitinstall.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * IPC interface for the ISplitInstallServiceCallback binder.
 */
public interface SplitInstallCallback extends IInterface {
  void onGetSessionStates(List list) throws RemoteException;

  void onInstallStarted(int i, Bundle bundle) throws RemoteException;

  void onCancelled(Bundle bundle) throws RemoteException;

  void onStateUpdate(int i, Bundle bundle) throws RemoteException;

  void onCompleted(int i, Bundle bundle) throws RemoteException;

  void onDeferredInstall(Bundle bundle) throws RemoteException;

  void onDeferredUninstall(Bundle bundle) throws RemoteException;

  void onDownloadProgress(Bundle bundle) throws RemoteException;

  void onSessionFailed(int i, Bundle bundle) throws RemoteException;

  void onLanguageInstall(Bundle bundle) throws RemoteException;

  void onLanguageUninstall(Bundle bundle) throws RemoteException;

  void onModuleCompleted(Bundle bundle) throws RemoteException;
}
