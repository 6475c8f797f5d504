/*
 * Subclasses override only the getters for the types they serve; the defaults answer null for
 * every key.
 */
package app.remoteconfig

/**
 * A named source of remote-config values. A null answer means the provider has no value for the
 * key, so the reader asks the next source.
 */
abstract class RemoteConfigProvider(val name: String) {
    open fun getBoolean(key: String): Boolean? = null

    open fun getLong(key: String): Long? = null

    open fun getString(key: String): String? = null
}
