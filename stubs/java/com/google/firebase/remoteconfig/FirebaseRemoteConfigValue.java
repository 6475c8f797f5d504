// Stand-in for Firebase Remote Config (not served by any registry): where a key's value comes
// from. With no config server a value is either a default the app set or absent (static).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    /** No default and no fetched value exists for the key. */
    public static final int SOURCE_STATIC = 0;
    /** The value is a default that the app set. */
    public static final int SOURCE_DEFAULT = 1;

    private final int source;

    FirebaseRemoteConfigValue(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
