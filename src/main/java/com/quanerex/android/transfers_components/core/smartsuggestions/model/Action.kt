/*
 * Gson-mapped description of what a suggestion does when used, with an icon, a type, a value and
 * tracking data, all nullable.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Action(
    @SerializedName("icon")
    val icon: Icon?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("track")
    val track: Track?
)
