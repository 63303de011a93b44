package com.quanerex.android.security_two_fa.totpinapp.security

import java.security.Key
import java.security.KeyStore

/**
 * The TOTP seeds of the device. Each seed is kept as a secret key in the Android KeyStore under
 * its alias (the user id), so the seed never leaves the KeyStore: readers get a [Key] handle that
 * a javax.crypto Mac can be initialised with, never the seed bytes.
 */
class KeyCustomManager {

    /**
     * The seed stored under [alias], or null when there is none or the KeyStore can't be read.
     */
    fun getKey(alias: String): Key? = try {
        KeyStore.getInstance(KEY_STORE).apply { load(null) }.getKey(alias, null)
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"

        /** Builds a new manager on every call (see KeyCustomManagerFactory). */
        @JvmField
        val creator: () -> KeyCustomManager = KeyCustomManagerFactory
    }
}
