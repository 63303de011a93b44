package com.quanerex.android.nfcpayments.core.configuration.wseconfig

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterStore
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.utils.DateUtils2

/**
 * Used as the useCase for both registers, so their records share this context.
 */
internal const val walletSecureEnrollmentSaverContext = "wallet_secure_enrollment"
/**
 * The stored key is keyPrefix plus this suffix, e.g. the countdown register's keyPrefix followed
 * by "break_time_record".
 */
internal const val walletSecureEnrollmentSaverBreakTimeRecord = "break_time_record"
internal const val walletSecureEnrollmentSaverMaxAttempts = "max_attempts"

/**
 * `WalletSecureEnrollmentConfigurationSaver` is a class that implements the `ConfigurationFetcher` interface.
 * This class is responsible for managing the configuration for the Wallet Secure Enrollment feature.
 */
internal class WalletSecureEnrollmentConfigurationSaver(
    context: Context,
    private val countDownRegister: CountdownTimerRegisterStore = CountdownTimerRegisterImpl(
        context = context,
        useCase = walletSecureEnrollmentSaverContext,
        duration = 7,
        dateUtils = DateUtils2()
    ),
    private val attemptsRegister: CounterRegisterImpl = CounterRegisterImpl(
        context = context,
        useCase = walletSecureEnrollmentSaverContext,
        initialAttempts = 5
    )
) : ConfigurationFetcher {

    /**
     * Stores the break time and maximum number of attempts for the Wallet Secure Enrollment feature.
     *
     * @param configuration The configuration holding the Wallet Secure Enrollment data.
     * @return `true` when both the break time and the maximum number of attempts were stored.
     */
    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        // The configuration must carry non-null WalletSecureEnrollmentConfigurationData; a null or
        // different data type makes this cast throw.
        val configData = configuration.data as WalletSecureEnrollmentConfigurationData

        // Only the break time in days is stored here.
        configData.retryPolicyBreakTimeExpressedInDays?.let { breakTime ->
            val timerRegister = countDownRegister as CountdownTimerRegisterImpl
            // apply() writes in the background, so true may be returned before the value reaches
            // disk.
            timerRegister.preferences.edit()
                .putInt(timerRegister.keyPrefix + walletSecureEnrollmentSaverBreakTimeRecord, breakTime).apply()
            // When max attempts is null, the break time stays stored but the result is false.
            configData.retryPolicyMaxAttempts?.let { maxAttempts ->
                attemptsRegister.preferences.edit()
                    .putInt(attemptsRegister.keyPrefix + walletSecureEnrollmentSaverMaxAttempts, maxAttempts).apply()
                return true
            }
        }

        // Reached when either the break time or the max attempts is null.
        return false
    }
}
