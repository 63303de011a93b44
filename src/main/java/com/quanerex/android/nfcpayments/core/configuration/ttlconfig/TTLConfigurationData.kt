/*
 * Payload for "ttl_config". Gson maps "push_time_limit_in_minutes" to a non-null Int, so the JSON
 * {"push_time_limit_in_minutes":15} yields 15.
 */
package com.quanerex.android.nfcpayments.core.configuration.ttlconfig

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
internal data class TTLConfigurationData(
    @SerializedName("push_time_limit_in_minutes")
    val pushTimeLimitInMinutes: Int,
): ConfigurationData("ttl_config")
