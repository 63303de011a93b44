/*
 * Carries tracking details read from JSON: a path, a type, and extra_data as a map of string keys
 * to string values.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TrackData(
    @SerializedName("path")
    val path: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("extra_data")
    val extraData: Map<String, String>?
)
