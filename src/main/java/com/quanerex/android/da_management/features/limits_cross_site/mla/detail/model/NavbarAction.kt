/*
 * Describes one navbar action read by Gson, with a type, an icon, a link and tracking data, all
 * nullable so missing keys stay null.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * The "type" and "action_type" keys both map to ActionDto.Type, so a payload may fill either or
 * both; nothing in this class chooses between them.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class NavbarAction(
    @SerializedName("type") val type: ActionDto.Type? = null,
    @SerializedName("action_type") val actionType: ActionDto.Type? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("track") val track: TrackDto? = null,
)
