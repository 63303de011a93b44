/*
 * Carries tracking data from JSON: an optional path and type, both null by default, plus a
 * nullable map of string extra data.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ClipboardTrackModel(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("extra_data")
    val extraData: Map<String, String>?
)
