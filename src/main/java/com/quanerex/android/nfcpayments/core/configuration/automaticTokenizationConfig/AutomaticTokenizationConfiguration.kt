/*
 * Pairs AutomaticTokenizationConfigurationData with the Configuration base under the key
 * tokenization_config, which its data class also passes.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticTokenizationConfig

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal class AutomaticTokenizationConfiguration(override val data: AutomaticTokenizationConfigurationData) :
    Configuration("tokenization_config")
