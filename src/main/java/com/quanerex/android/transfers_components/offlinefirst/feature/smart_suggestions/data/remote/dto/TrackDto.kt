/*
 * Carries the tracking data attached to actions and components: a type, a required path, and
 * optional extra data of any JSON values keyed by name.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.HashMap

@Keep
@Model
data class TrackDto(
    @SerializedName("type")
    val type: String?,

    @SerializedName("path")
    val path: String,

    @SerializedName("extra_data")
    val extraData: HashMap<String, Any>?
)
