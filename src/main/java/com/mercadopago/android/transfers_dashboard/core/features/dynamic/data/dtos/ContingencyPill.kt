/*
 * Holds a pill's text and its contingency type, which Gson reads from the snake_case key
 * contingency_type; absent keys give null fields.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ContingencyPill(
    @SerializedName("text") val text: String?,
    @SerializedName("contingency_type") val contingencyType: String?
) {
    /**
     * Lists the fields in constructor order.
     */
    override fun toString(): String {
        return "ContingencyPill(text=$text, contingencyType=$contingencyType)"
    }
}
