/*
 * Holds one clipboard rule from JSON: a type, a regex pattern kept as a plain string, and
 * extraParam and other strings, all declared non-nullable.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Rule(
    @SerializedName("type")
    val type: String,
    @SerializedName("regex")
    val regex: String,
    @SerializedName("extra_param")
    val extraParam: String,
    @SerializedName("other")
    val other: String
)
