/*
 * Opens the Android Keystore lazily on first request and reuses that loaded instance on every
 * later call.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.keystorecapabilities

import java.security.KeyStore

class KeyStoreOperationsImpl : KeyStoreOperations {

    private val keyStore: Lazy<KeyStore> = lazy {
        KeyStore.getInstance("AndroidKeyStore").apply {
            // A KeyStore must be loaded before use; null supplies no input stream.
            load(null)
        }
    }

    override fun getKeyStore(): KeyStore = keyStore.value

}
