/*
 * Applies a Configuration by choosing a handler from its type string and running that handler. The
 * single-item execute matches configuration.type against the ConfigurationFactory keys. It builds
 * a new handler, with any repository or storage it needs, mostly from the factory's Context, and
 * returns the handler's fetchConfiguration result. The list overload passes each element through
 * the single-item overload in order, waiting for each one because both are suspend functions.
 */
package com.quanerex.android.nfcpayments.core.configuration.base

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock.AutomaticLukUnlockConfigurator
import com.quanerex.android.nfcpayments.core.configuration.automaticTokenizationConfig.AutomaticTokenizationConfigurator
import com.quanerex.android.nfcpayments.core.configuration.featureflag.FeatureFlagConfigurator
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.NfcPushWordingsConfigurationUpdater
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.offlineconfig.OfflineConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.PaymentSettingConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository.PaymentSettingLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.ReauthConfigurationUpdater
import com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig.RetryPolicyBreakTimeUpdater
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.SemaphoreConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations.TimeOutPaymentValidationSaver
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.wseconfig.WalletSecureEnrollmentConfigurationSaver
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.PaymentKeysOfflineScreenFactory
import com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage.TimeOutPaymentValidationStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStorage

internal class ConfigurationInvoker(
    private val configuratorFactory: ConfigurationFactory
) {

    /**
     * Returns false after logging when the type matches no key; otherwise it returns whatever the
     * handler returns. Nothing is cached, so the handlers and their storage objects are created
     * again for every configuration.
     */
    suspend fun execute(configuration: Configuration): Boolean {
        // The when gives a nullable value because the else branch yields null. For example, a
        // configuration of type "feature_flags_config" gets a FeatureFlagConfigurator backed by
        // FeatureFlagDataStorage.
        val configurator = when (configuration.type) {
            ConfigurationFactory.SEMAPHORE -> SemaphoreConfigurationSaver(SemaphoreConfigurationLocalRepository())
            ConfigurationFactory.RETRY_POLICY -> RetryPolicyBreakTimeUpdater(configuratorFactory.context)
            ConfigurationFactory.PAYMENT_SETTING_UPDATE -> PaymentSettingConfigurationSaver(
                PaymentSettingLocalRepository()
            )
            ConfigurationFactory.TOKENIZATION_CONFIG -> AutomaticTokenizationConfigurator(configuratorFactory.context)
            ConfigurationFactory.USER_FLAVOR -> FlavorConfigurationSaver(
                FlavorRepositoryImpl(
                    UserFlavorStorage(configuratorFactory.context)
                )
            )
            ConfigurationFactory.PAYMENT_VALIDATION -> TimeOutPaymentValidationSaver(
                TimeOutPaymentValidationStorage(configuratorFactory.context)
            )
            ConfigurationFactory.REAUTH -> ReauthConfigurationUpdater(configuratorFactory.context)
            ConfigurationFactory.TTL -> TTLConfigurationSaver(
                TTLRepositoryImpl(
                    TtlConfigurationStorage(configuratorFactory.context)
                )
            )
            // PaymentKeysOfflineScreenFactory is passed by reference, not called, so the same
            // object is handed to every OfflineConfigurationSaver built here.
            ConfigurationFactory.OFFLINE -> OfflineConfigurationSaver(
                PaymentKeysOfflineScreenFactory,
                configuratorFactory.context
            )
            ConfigurationFactory.AUTOMATIC_LUK_UNLOCK -> AutomaticLukUnlockConfigurator(configuratorFactory.context)
            ConfigurationFactory.NFC_PUSH_WORDINGS -> NfcPushWordingsConfigurationUpdater(
                NfcPushWordingsRepositoryImpl(
                    NfcPushWordingsStorage(configuratorFactory.context), configuratorFactory.context
                )
            )
            ConfigurationFactory.FEATURE_FLAGS_CONFIG -> FeatureFlagConfigurator(
                FeatureFlagDataStorage(configuratorFactory.context)
            )
            ConfigurationFactory.WALLET_SECURE_ENROLLMENT_CONFIG -> WalletSecureEnrollmentConfigurationSaver(
                configuratorFactory.context
            )
            else -> {
                // Only a fixed string is logged here; the unmatched type value itself is not
                // recorded.
                Log.error("ConfigurationFactory")
                null
            }
        }

        // A handler's false result passes straight through; this method adds no retry or fallback.
        return if (configurator != null) configurator.fetchConfiguration(configuration)
        else false
    }

    /**
     * A null list returns true. An empty list also returns true, because forEach then does
     * nothing.
     */
    suspend fun execute(configuration: List<Configuration>?): Boolean {
        if (configuration == null) return true

        // Individual results are ignored; the batch always reports success.
        configuration.forEach {
            // The calls run one after another, each suspending until its handler finishes. Nothing
            // catches here, so an exception from one handler propagates and the remaining
            // configurations are skipped.
            execute(it)
        }
        return true
    }
}
