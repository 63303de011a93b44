/*
 * Counts activation code uses for each user in the shared preferences file.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.StorageRegistry

class SharedPreferencesActivationCodeStorage(context: Context) : SharedPreferencesStorage(context), StorageRegistry {

    /**
     * Reads the count stored under the prefix plus userId, defaulting to 0, and writes it back
     * plus one with apply. For userId 42, the key activation_code_uses42 goes from absent to 1,
     * then to 2.
     */
    fun incrementActivationCodeUses(userId: String) {
        preferences.edit().putInt(
            "${KEY_PREFIX_ACTIVATION_CODE_USES}$userId",
            preferences.getInt("${KEY_PREFIX_ACTIVATION_CODE_USES}$userId", 0) + 1
        ).apply()
    }

    companion object {
        private const val KEY_PREFIX_ACTIVATION_CODE_USES = "activation_code_uses"
    }
}
