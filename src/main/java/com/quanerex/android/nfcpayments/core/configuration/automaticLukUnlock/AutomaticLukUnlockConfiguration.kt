/*
 * Pairs AutomaticLukUnlockConfigurationData with the Configuration base under the key
 * automatic_luk_unlock_config, which its data class also passes.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal class AutomaticLukUnlockConfiguration(override val data: AutomaticLukUnlockConfigurationData) :
    Configuration("automatic_luk_unlock_config")
