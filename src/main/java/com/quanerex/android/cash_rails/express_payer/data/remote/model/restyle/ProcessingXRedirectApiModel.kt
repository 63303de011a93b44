/*
 * Gson model of the redirect object: the deeplink and clean_stack keys map to nullable fields, so
 * a missing key leaves null.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.restyle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ProcessingXRedirectApiModel(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("clean_stack")
    val cleanStack: Boolean?,
)
