/*
 * Holds the one automatic tokenization flag that Gson reads from configuration JSON, with false as
 * the declared default.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticTokenizationConfig

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
internal data class AutomaticTokenizationConfigurationData(
    @SerializedName("is_automatic_tokenization_on")
    val hasAutomaticEnrollment: Boolean = false
) : ConfigurationData("tokenization_config")
