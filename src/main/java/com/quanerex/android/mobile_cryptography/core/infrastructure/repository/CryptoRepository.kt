package com.quanerex.android.mobile_cryptography.core.infrastructure.repository

import java.security.KeyStore

/**
 * The library's entries in the Android KeyStore.
 */
class CryptoRepository {

    /**
     * Deletes the KeyStore entry under [alias]. Returns true when an entry was deleted; false when
     * there was none or the KeyStore can't be used.
     */
    fun deleteEntry(alias: String): Boolean = try {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
            true
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}
