/*
 * Pairs an icon's type and value strings as read by Gson; either may be null when the JSON leaves
 * it out.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconDto (
    @SerializedName("type")
    val type: String?,

    @SerializedName("value")
    val value: String?
)
