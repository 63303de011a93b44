/*
 * Carries the reauth flags parsed from JSON and passes "reauth_config" to ConfigurationData.
 */
package com.quanerex.android.nfcpayments.core.configuration.reauthconfig

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

/**
 * Tokenization and reauth default to true and operation safety to false when constructed without
 * those arguments.
 */
@Model
internal data class ReauthConfigurationData(
    @SerializedName("is_ondemand_tokenization_on")
    val hasOndemandTokenizationOn: Boolean = true,
    @SerializedName("is_reauth_on")
    val isReauthIntegrationActive: Boolean = true,
    @SerializedName("is_operation_safe")
    val isOperationSafe: Boolean = false
) : ConfigurationData("reauth_config")
