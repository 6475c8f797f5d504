// Stand-in for Firebase Installations (not served by any registry): the type of an installation's
// auth token, named by app.firebase.InstallationsTokenProvider; nothing in the app makes or reads
// one.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract long getTokenCreationTimestamp();
}
