/*
 * Builds the SDK's custom configuration object from a builder. It always sets the builder's a to a
 * fixed transaction value, and adds three logger settings only when a remote feature flag is on.
 */
package com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig

import com.welrotec.mfs.mwsdk.payment.d
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CustomConfigurationImpl(
    private val builder: d.a = d.a()
) : CustomConfiguration {

    override fun buildConfiguration(): util.h.xy.bu.a =
        builder.run {
            a = TRANSACTION_NOTIFICATIONS_LOCATION
            // The flag defaults to false, so when the checker has no value the logger fields are
            // left as the builder already holds them.
            if (FeatureFlagChecker.isFeatureEnabled(NFC_DEFAULT_CUSTOM_CONFIG_LVT, false)) {
                c = LOGGER_CONFIG
                d = LOGGER_VERBOSITY_THRESHOLD
                b = LOGGER_FLAG
            }
            // Calls the builder's a() to produce the result. The run block returns this last
            // expression.
            this.a()
        }

    private companion object {
        private const val NFC_DEFAULT_CUSTOM_CONFIG_LVT = "custom_config_lvt_feature"
        // LVT Custom configuration constants
        private const val LOGGER_CONFIG = 3
        private const val LOGGER_VERBOSITY_THRESHOLD = 10000L
        private const val LOGGER_FLAG = true
        // Transaction custom constants
        private const val TRANSACTION_NOTIFICATIONS_LOCATION = 180
    }
}
