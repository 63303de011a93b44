/*
 * Holds an FAQ entry's icon, its link from the action_link key and its tracking data, and each
 * defaults to null when missing.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class FAQ(
    val icon: String? = null,
    @SerializedName("action_link")
    val actionLink: String? = null,
    val track: TrackDto? = null
)
