/*
 * Supplies a Firebase installation ID and its auth token as asynchronous Tasks; forceRefresh asks
 * for a new token rather than a cached one.
 */
package app.firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationsTokenProvider {
    @NonNull
    public Task<String> getId();
    @NonNull
    public Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
