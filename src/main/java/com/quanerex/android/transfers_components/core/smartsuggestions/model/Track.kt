/*
 * Holds tracking data read from JSON by Gson under the keys type, path and extra_data; only path
 * is non-null.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Track(
    @SerializedName("type")
    val type: String?,
    @SerializedName("path")
    val path: String,
    @SerializedName("extra_data")
    val extraData: HashMap<String, Any>?
)
