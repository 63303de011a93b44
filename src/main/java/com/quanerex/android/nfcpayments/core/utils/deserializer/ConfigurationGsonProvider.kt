/*
 * Builds the Gson instance that reads and writes polymorphic `Configuration` objects. Each
 * object's "type" string picks its concrete class through a `RuntimeTypeAdapterFactory`. All other
 * fields map between snake_case JSON keys and the class properties. A JSON configuration whose
 * label is not registered here fails with a JsonParseException when it is read.
 */
package com.quanerex.android.nfcpayments.core.utils.deserializer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock.AutomaticLukUnlockConfiguration
import com.quanerex.android.nfcpayments.core.configuration.automaticTokenizationConfig.AutomaticTokenizationConfiguration
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.featureflag.FeatureFlagConfiguration
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.NfcPushWordingsConfiguration
import com.quanerex.android.nfcpayments.core.configuration.offlineconfig.model.OfflineDataConfiguration
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model.PaymentSettingConfiguration
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.ReauthConfiguration
import com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig.RetryPolicyBreakTimeConfiguration
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model.SemaphoreConfiguration
import com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations.TimeOutPaymentValidationConfiguration
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfiguration
import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfiguration
import com.quanerex.android.nfcpayments.core.configuration.wseconfig.WalletSecureEnrollmentConfiguration

internal object ConfigurationGsonProvider {

    fun createGson(): Gson {
        // The discriminator field is "type". With maintainType false, writing a configuration adds
        // the label as a new "type" field, and fails if the subtype already has a property that
        // serializes to that name.
        val configurationAdapter = RuntimeTypeAdapterFactory.of<Configuration>(
            Configuration::class.java,
            "type",
            false
        ).apply {
            // Each label is the exact string expected in the JSON "type" field, so an object with
            // type "wallet_secure_enrollment_config" is read as
            // WalletSecureEnrollmentConfiguration.
            registerSubtype(
                WalletSecureEnrollmentConfiguration::class.java,
                "wallet_secure_enrollment_config"
            )
            registerSubtype(
                AutomaticTokenizationConfiguration::class.java,
                "tokenization_config"
            )
            registerSubtype(
                ReauthConfiguration::class.java,
                "reauth_config"
            )
            registerSubtype(
                OfflineDataConfiguration::class.java,
                "offline_config"
            )
            registerSubtype(
                AutomaticLukUnlockConfiguration::class.java,
                "automatic_luk_unlock_config"
            )
            registerSubtype(
                TTLConfiguration::class.java,
                "ttl_config"
            )
            registerSubtype(
                FeatureFlagConfiguration::class.java,
                "feature_flags_config"
            )
            registerSubtype(
                RetryPolicyBreakTimeConfiguration::class.java,
                "retry_policy_break_times_config"
            )
            registerSubtype(
                TimeOutPaymentValidationConfiguration::class.java,
                "check_validation_config"
            )
            // Labels do not have to follow the "_config" suffix that most of them use, so the JSON
            // value must match the string as written here.
            registerSubtype(
                FlavorConfiguration::class.java,
                "user_flavor"
            )
            registerSubtype(
                NfcPushWordingsConfiguration::class.java,
                "nfc_push_wordings"
            )
            registerSubtype(
                PaymentSettingConfiguration::class.java,
                "payment_setting"
            )
            // Adding a class or a label that is already registered makes registerSubtype throw
            // IllegalArgumentException each time createGson runs, so every new configuration needs
            // both a new class and a new label.
            registerSubtype(
                SemaphoreConfiguration::class.java,
                "semaphore_configuration"
            )
        }

        // The naming policy covers only the delegate adapters' property names, for example a
        // property retryCount read from retry_count. The "type" key is read and written by the
        // factory under its literal name.
        return GsonBuilder()
            .registerTypeAdapterFactory(configurationAdapter)
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }
}
