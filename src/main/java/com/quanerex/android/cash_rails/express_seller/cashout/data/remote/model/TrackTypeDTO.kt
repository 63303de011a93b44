/*
 * Tells view tracking from event tracking; Gson maps the lowercase strings, and value repeats
 * them, so keep both matching.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
enum class TrackTypeDTO(val value: String) {
    @SerializedName("view")
    VIEW("view"),
    @SerializedName("event")
    EVENT("event")
}
