/*
 * Pairs a nullable reference with a day count that Gson reads from the JSON field
 * "break_time_days".
 */
package com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ConfigData(
    var reference: String?,
    @SerializedName("break_time_days")
    var breakTimeDays: Int
)
