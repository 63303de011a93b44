/*
 * Maps a JSON object whose snake_case key contingency_type becomes contingencyType; both fields
 * are optional strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ContingencyPill(
    @SerializedName("text")
    val text: String?,
    @SerializedName("contingency_type")
    val contingencyType: String?,
)
