/*
 * Holds the model part of a rating form response. Every field is nullable, so callers must handle
 * a missing form key, delay, deeplink or rated flag.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ModelApiModel(
    @SerializedName("form_key")
    val formKey: String?,
    @SerializedName("delay_time")
    val delayTime: Int?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("rated")
    val rated: Boolean?
)
