package com.quanerex.android.nfcpayments.core.configuration.base

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Payload of a remote [Configuration]. The type string is the configuration's name (for example
 * "ttl_config"), the same one its [Configuration] carries.
 */
@Model
abstract class ConfigurationData(
    val type: String,
)
