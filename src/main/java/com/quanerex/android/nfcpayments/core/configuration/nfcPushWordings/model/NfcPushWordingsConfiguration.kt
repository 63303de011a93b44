package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

/**
 * Origin json for the nfc push wordings configuration.
 */
@Model
internal data class NfcPushWordingsConfiguration(
    override val data: NfcPushWordingsConfigurationData?
) : Configuration(CONFIGURATION_KEY) {
    /**
     * Null when the incoming json has no "data" object; the updater then returns false.
     */

    /**
     * Holds the same value as NfcPushWordingsConfigurationData.CONFIGURATION_KEY.
     */
    companion object {
        /**
         * Configuration key of the nfc push wordings module.
         */
        const val CONFIGURATION_KEY = "nfc_push_wordings"
    }
}
