package com.quanerex.android.mobile_cryptography.core.infrastructure.repository

import java.security.KeyStore

/**
 * The device keys: seeds and key pairs kept in the Android KeyStore under their aliases.
 */
class KeyManager {

    fun keyStore(): DeviceKeyStore = DeviceKeyStore()
}

class DeviceKeyStore {

    /**
     * The aliases with a key in the Android KeyStore, or null when the KeyStore can't be read.
     */
    fun aliases(): List<String>? = try {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList()
    } catch (e: Exception) {
        null
    }
}
