/*
 * Transfer form of Action: actionText defaults to null, and track is nullable where Action
 * requires it.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * JSON key action_text fills actionText.
 */
@Model
@Keep
data class ActionDto(
    @SerializedName("action_text")
    val actionText: String? = null,
    val icon: String?,
    val link: String?,
    val track: TrackDto?,
)
