/*
 * Gson-mapped model holding an icon, an action link read from the action_link key and optional
 * tracking data, each of which may be null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class FAQDto(
    val icon: String?,
    @SerializedName("action_link") val actionLink: String?,
    val track: TrackDto?
)
