/*
 * Gson-mapped icon reference made of a type and a value, both nullable, used by Action and
 * Suggestion.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Icon(
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
