/*
 * Supplies the server address from ServerConfig.baseUrl; when no address is set it throws
 * GeneralSecurityException, which @Throws declares as checked, so Java callers must catch or
 * declare it.
 */
package util

import app.config.ServerConfig
import java.security.GeneralSecurityException

/**
 * Stand-in for the decoder of the app's hidden server address: it decodes nothing. It answers with
 * the server address of the setting that [ServerConfig] reads (the replacement server in stubs/),
 * whatever it is given.
 */
class CryptoUtils {
    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun decrypt(hex: String, key: ByteArray): String =
            ServerConfig.baseUrl ?: throw GeneralSecurityException("no server address is set")
    }
}
