package com.quanerex.android.nfcpayments.core.configuration.reauthconfig

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

/**
 * Configuration Model for the Reauth features
 *
 * @property data Reauth configuration data
 */

@Model
internal data class ReauthConfiguration(override val data: ReauthConfigurationData) : Configuration(
    "reauth_config",
)
