/*
 * Top-level Gson response: a status string plus a nullable data object,
 * ProcessingXResponseDataApiModel, which carries the retry time and redirect details.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.restyle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ProcessingXResponseApiModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: ProcessingXResponseDataApiModel?,
)
