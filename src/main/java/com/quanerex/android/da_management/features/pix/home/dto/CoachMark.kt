/*
 * Holds one coach mark's text, style and tracking data. Only componentId and nextText come from
 * snake_case JSON keys, and every field defaults to null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class CoachMark(
    @SerializedName("component_id")
    val componentId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val style: String? = null,
    @SerializedName("next_text")
    val nextText: String? = null,
    val track: TrackDto? = null
)
