/*
 * Holds the payload that both check replies share: a retry time, a redirect string and a message,
 * each null when the JSON omits it.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelApiModel(
    @SerializedName("retry_time")
    val retryTime: Long?,
    @SerializedName("redirect")
    val redirect: String?,
    @SerializedName("message")
    val message: String?
)
