/*
 * Hands out the Android keystore, creating and loading it once, on the first request.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

import java.security.KeyStore

class KeyStoreOperationsImpl : KeystoreCapabilityChecker {

    private val keyStore: Lazy<KeyStore> = lazy {
        val keyStore = KeyStore.getInstance(KEY_STORE_NAME)
        // A KeyStore must be loaded before any query, and the platform store takes no stream.
        keyStore.load(null)
        keyStore
    }

    override fun getKeyStore(): KeyStore {
        return keyStore.value
    }

    companion object {
        private const val KEY_STORE_NAME = "AndroidKeyStore"
    }
}
