/*
 * Top-level rating form response, read from the components, model and status keys. Each of the
 * three may be absent from the JSON and then stays null.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class RatingFormResponseApiModel(
    @SerializedName("components")
    val components: ComponentsApiModel?,
    @SerializedName("model")
    val model: ModelApiModel?,
    @SerializedName("status")
    val status: String?
)
