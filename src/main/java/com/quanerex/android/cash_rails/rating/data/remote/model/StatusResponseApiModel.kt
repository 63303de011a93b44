/*
 * Response carrying only a status string, which, unlike most fields in these models, is declared
 * non-null.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class StatusResponseApiModel(
    @SerializedName("status")
    val status: String
)
