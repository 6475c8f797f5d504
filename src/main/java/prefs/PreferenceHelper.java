package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stores objects as Gson JSON in the named SharedPreferences file under a key.
 */
public class PreferenceHelper {

    private static final Gson gson = new Gson();

    private static SharedPreferences preferences(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored under the key (or the context is null).
     */
    public static <T> T getObject(Context context, String prefsName, String key, Type type) {
        if (context == null) {
            return null;
        }
        String json = preferences(context, prefsName).getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    public static void putObject(Context context, String prefsName, String key, Object value) {
        if (context == null) {
            return;
        }
        preferences(context, prefsName).edit().putString(key, gson.toJson(value)).apply();
    }
}
