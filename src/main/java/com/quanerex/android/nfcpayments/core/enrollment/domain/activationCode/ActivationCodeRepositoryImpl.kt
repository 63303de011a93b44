package com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode

import com.quanerex.android.nfcpayments.core.storage.StorageRegistry
import com.quanerex.android.nfcpayments.core.storage.activationCodeConvert.ActivationCodeConverterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesActivationCodeStorage
import java.util.concurrent.TimeUnit

internal class ActivationCodeRepositoryImpl(
    val nfcActivationCodeStorage: StorageRegistry,
    val userId: String,
    private val activationCodeConverterImpl: ActivationCodeConverterImpl
) : ActivationCodeSource {
    /**
     * Clears all stored activation code data from SharedPreferences for the specified user.
     * This method removes the activation code, its timestamp, and usage count.
     */
    override fun clear() {
        (nfcActivationCodeStorage as SharedPreferencesActivationCodeStorage).preferences.edit()
            .remove("activation_code$userId")
            .remove("activation_code_time$userId")
            .remove("activation_code_uses$userId")
            .apply()
    }

    /**
     * Validates the current activation code for the user.
     *
     * This method checks if the stored activation code is still valid based on its expiration time
     * and usage count.
     *
     * @return `true` if the activation code is valid; otherwise, `false`.
     */
    override fun isValid(): Boolean {
        val storedPrefs = (nfcActivationCodeStorage as SharedPreferencesActivationCodeStorage).preferences
        val activationCode = storedPrefs.getString("activation_code$userId", null)
        if (activationCode != null) {
            val activationCodeTime = storedPrefs.getLong("activation_code_time$userId", 0)
            val timeSinceCreation = System.currentTimeMillis() - activationCodeTime
            val isNotExpired = timeSinceCreation < TimeUnit.MINUTES.toMillis(5)
            val usesCount = storedPrefs.getInt("activation_code_uses$userId", 0)
            return isNotExpired && usesCount <= 3
        }
        return false
    }

    companion object
}
