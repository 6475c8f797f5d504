/*
 * Wraps Firebase Remote Config for typed lookups. fetch loads defaults from AdsSetup, sets them as
 * Remote Config defaults, picks a minimum fetch interval by debuggability, then fetches, activates
 * and runs the caller's runnable. The companion lazily creates one shared instance, and its
 * getters choose among Remote Config, an optional fallback provider and the local defaults map. In
 * a debuggable build the map wins for keys it holds. Otherwise the fallback is asked first, then
 * Remote Config when the key has a default or fetched value, then the map. AdsSetup must be built
 * before fetch, or requireInstance throws.
 */
package app.remoteconfig

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import util.NumberUtils

class DurationParser : RemoteConfigProvider("firebase") {
    private var remoteConfig: FirebaseRemoteConfig
    /**
     * Copied from AdsSetup during fetchConfig and null before then; the getters treat null like an
     * empty map.
     */
    private var values: Map<String, Any?>? = null
    /**
     * False until a fetch runs, so getters take the non-debug branch before the first fetch.
     */
    private var devMode: Boolean = false

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    /**
     * These instance overrides read Remote Config directly; the companion getters consult the
     * fallback provider instead.
     */
    override fun getBoolean(key: String): Boolean? = remoteConfig.getBoolean(key)

    override fun getLong(key: String): Long? = remoteConfig.getLong(key)

    override fun getString(key: String): String = remoteConfig.getString(key)

    fun isDevMode(): Boolean = devMode

    private fun fetchConfig(context: Context, runnable: Runnable?) {
        val startDate: Long = System.currentTimeMillis()
        // Throws IllegalStateException if AdsSetup was never built, which is why the next line can
        // assert non-null.
        values = AdsSetup.requireInstance()?.values
        // Defaults are applied asynchronously; the fetch below does not wait for this to finish.
        remoteConfig.setDefaultsAsync(values!!).addOnCompleteListener { onDefaultsSet() }
        devMode = ContextUtils.isDebuggable(context)
        // Debuggable builds use 0 seconds, so every fetch reaches the server; others reuse cached
        // values for up to 3600 seconds.
        val cacheExpiration: Int = if ((devMode)) 0 else 3600
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration.toLong()).build()
        )
        // The listener fires once fetch and activate complete, whether they succeeded or failed.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(context, runnable, startDate, task) }
    }

    private fun onDefaultsSet() {
        Log.d("EASYAD_RC", "remote configs default values has been set...")
    }

    /**
     * Both branches put the elapsed milliseconds since fetchConfig started into a bundle, passed
     * through NumberUtils.limit with 120000.
     */
    private fun onFetchComplete(context: Context, runnable: Runnable?, startDate: Long, task: Task<Boolean>) {
        if ((task.isSuccessful)) {
            val bundle: Bundle = Bundle()
            bundle.putLong(
                "time", NumberUtils.limit(
                    System.currentTimeMillis() - startDate, 120000L
                )
            )
            // The result is true when this call activated newly fetched values.
            Log.i("EASYAD_RC", "remote config values updated: " + task.result as Boolean)
            Log.i("EASYAD_RC", "remote config fetch and activate succeeded...")
        } else {
            val bundle: Bundle = Bundle()
            bundle.putLong(
                "time", NumberUtils.limit(
                    System.currentTimeMillis() - startDate, 120000L
                )
            )
            Log.i("EASYAD_RC", "remote config fetch and activate failed!")
        }
        // Runs after either outcome, so callers continue even when the fetch fails.
        if ((runnable != null)) {
            runnable.run()
        }
    }

    /**
     * Creates the shared instance on first use; every getter goes through requireInstance.
     */
    companion object RemoteConfigReader {
        private var instance: DurationParser? = null
        private var fallbackProvider: RemoteConfigProvider? = null
        private fun requireInstance(): DurationParser? {
            if ((instance == null)) {
                instance = DurationParser()
            }
            return instance
        }

        fun fetch(context: Context, runnable: Runnable?) {
            RemoteConfigReader.requireInstance()!!.fetchConfig(context, runnable)
        }

        /**
         * Passing debug as true skips the debuggable-build path. For example, in a debuggable
         * build with map {"a": true}, key "a" passes all three checks and falls through to the
         * map, returning true, while key "b" reads Remote Config.
         */
        fun getBoolean(key: String, debug: Boolean = false): Boolean {
            if ((RemoteConfigReader.requireInstance()!!.isDevMode() && !debug)) {
                if ((RemoteConfigReader.requireInstance()!!.values == null)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getBoolean(key)
                }
                if ((RemoteConfigReader.requireInstance()!!.values!!.size == 0)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getBoolean(key)
                }
                if (!RemoteConfigReader.requireInstance()!!.values!!.containsKey(key)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getBoolean(key)
                }
            } else {
                val bo: Boolean? = RemoteConfigReader.getFallbackProvider()?.getBoolean(key)
                if ((bo != null)) {
                    return bo
                }
                // source 0 is the static source: neither a default nor a fetched value exists
                if (RemoteConfigReader.requireInstance()!!.remoteConfig.getValue(key).source != 0) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getBoolean(key)
                }
            }
            // The map value is returned only if it is a Boolean; a stored String "true" yields
            // false.
            if (RemoteConfigReader.requireInstance()!!.values != null) {
                val `object`: Any? = RemoteConfigReader.requireInstance()!!.values!![key]
                if ((`object` is Boolean)) {
                    return `object`
                }
            }
            return false
        }

        fun getFallbackProvider(): RemoteConfigProvider? {
            return RemoteConfigReader.fallbackProvider
        }

        /**
         * With no debug flag, a debuggable build always prefers the map for keys it contains.
         */
        fun getLong(key: String): Long {
            if ((RemoteConfigReader.requireInstance()!!.isDevMode())) {
                if ((RemoteConfigReader.requireInstance()!!.values == null)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getLong(key)
                }
                if ((RemoteConfigReader.requireInstance()!!.values!!.size == 0)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getLong(key)
                }
                if (!RemoteConfigReader.requireInstance()!!.values!!.containsKey(key)) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getLong(key)
                }
            } else {
                val lo: Long? = RemoteConfigReader.getFallbackProvider()?.getLong(key)
                if ((lo != null)) {
                    return lo
                }
                if (RemoteConfigReader.requireInstance()!!.remoteConfig.getValue(key).source != 0) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getLong(key)
                }
            }
            if (RemoteConfigReader.requireInstance()!!.values != null) {
                val `object`: Any? = RemoteConfigReader.requireInstance()!!.values!![key]
                if ((`object` is Long)) {
                    return `object`
                }
                // An Int default is widened, so a stored 5 returns 5L; any other type falls to 0.
                if ((`object` is Int)) {
                    return `object`.toLong()
                }
            }
            return 0L
        }

        fun getString(key: String, debug: Boolean = false): String {
            if ((RemoteConfigReader.requireInstance()!!.isDevMode() && !debug)) {
                // Combines the three checks used separately in getBoolean and getLong.
                if ((RemoteConfigReader.requireInstance()!!.values == null)
                    || (RemoteConfigReader.requireInstance()!!.values!!.size == 0)
                    || !RemoteConfigReader.requireInstance()!!.values!!.containsKey(key)
                ) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getString(key)
                }
            } else {
                val st: String? = RemoteConfigReader.getFallbackProvider()?.getString(key)
                if ((st != null)) {
                    return st
                }
                if (RemoteConfigReader.requireInstance()!!.remoteConfig.getValue(key).source != 0) {
                    return RemoteConfigReader.requireInstance()!!.remoteConfig.getString(key)
                }
            }
            if (RemoteConfigReader.requireInstance()!!.values != null) {
                val `object`: Any? = RemoteConfigReader.requireInstance()!!.values!![key]
                if ((`object` is String)) {
                    return `object`
                }
            }
            // An empty string is returned when no source has a String for the key.
            return ""
        }

        /**
         * Passing null removes the fallback, so lookups go straight to Remote Config and the map.
         */
        fun setFallbackProvider(provider: RemoteConfigProvider?) {
            RemoteConfigReader.fallbackProvider = provider
        }
    }
}
