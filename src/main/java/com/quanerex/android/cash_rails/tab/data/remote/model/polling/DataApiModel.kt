/*
 * Carries the polling payload: an attempt count, a retry time and an optional redirect, each
 * nullable so an absent key parses as null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DataApiModel(
    @SerializedName("attempt")
    val attempt: Int?,
    @SerializedName("retry_time")
    val retryTime: Long?,
    @SerializedName("redirect")
    val redirect: RedirectApiModel?
)
