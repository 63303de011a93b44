/*
 * Top-level response holding a status string, the model data and the components, each nullable.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming it.
 */
@Keep
@Model
data class PendingTicketsResponseApiModel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("model")
    val model: ModelApiModel2?,
    @SerializedName("components")
    val components: ComponentsApiModel2?
)
