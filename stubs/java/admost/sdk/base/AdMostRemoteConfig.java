// Stand-in for the AdMost ad SDK (not served by any registry): AdMost's remote config has no
// server here, so every read answers with the default the caller passes in.
package admost.sdk.base;

public class AdMostRemoteConfig {
    private static AdMostRemoteConfig instance;

    private AdMostRemoteConfig() {
    }

    public static synchronized AdMostRemoteConfig getInstance() {
        if (instance == null) {
            instance = new AdMostRemoteConfig();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
