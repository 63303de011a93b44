/*
 * Holds the one automatic LUK unlock flag that Gson reads from configuration JSON, with false as
 * the declared default.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
internal data class AutomaticLukUnlockConfigurationData(
    @SerializedName("is_automatic_luk_unlock_config")
    val hasAutomaticEnrollment: Boolean = false
) : ConfigurationData("automatic_luk_unlock_config")
