/*
 * A read-only getter over one system property.
 */
package app.config

/**
 * Where the app's REST backend is. The address is read from the system property
 * [BASE_URL_PROPERTY], which the start command and the tests set to the loopback address of the
 * replacement server (stubs/java/stubserver/ReplacementServer.java); null while it is unset.
 */
object ServerConfig {
    const val BASE_URL_PROPERTY = "app.server.baseUrl"

    /**
     * Read on every access and not cached, so a property set later is still seen.
     */
    val baseUrl: String?
        get() = System.getProperty(BASE_URL_PROPERTY)
}
