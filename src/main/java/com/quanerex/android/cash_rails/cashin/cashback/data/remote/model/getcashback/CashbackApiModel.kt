/*
 * Top-level body returned by the landing call, holding renderable components, a separate model
 * block and a status string; every part can be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class CashbackApiModel(
    @SerializedName("components") val components: ComponentsApiModel?,
    @SerializedName("model") val model: ModelApiModel?,
    @SerializedName("status") val status: String?
)
