// Stand-in for Firebase Remote Config (not served by any registry): there is no config server, so
// it answers with the defaults the app sets. setDefaultsAsync stores them, the getters read them,
// and fetchAndActivate completes at once, leaving the stored defaults in force.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // No initialized FirebaseApp is needed here, whereas Firebase's getInstance throws
        // IllegalStateException without one.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Replaces the stored defaults with a copy of this map; null values are left out.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), entry.getValue());
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    /**
     * Succeeds at once. Its result is false: no fetched values were activated, the defaults stay.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * A Boolean default as is; a text default is true for "true" or "1" (any case); otherwise, and
     * for a key with no default, false.
     */
    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return false;
        }
        String text = value.toString().trim();
        // Firebase also reads t, yes, y and on (any case) as true; here they give false.
        return text.equalsIgnoreCase("true") || text.equals("1");
    }

    /**
     * A number default as a long; a text default parsed as one; otherwise, and for a key with no
     * default, 0.
     */
    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The default's text, or "" for a key with no default.
     */
    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        boolean hasDefault = defaults.containsKey(key);
        return new FirebaseRemoteConfigValue(hasDefault ? FirebaseRemoteConfigValue.SOURCE_DEFAULT : FirebaseRemoteConfigValue.SOURCE_STATIC);
    }
}
