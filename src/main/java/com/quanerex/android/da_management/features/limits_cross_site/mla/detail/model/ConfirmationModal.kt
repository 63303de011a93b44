/*
 * Reads the same JSON keys as ConfirmModalDto, but its actions become this package's Action
 * objects instead of ActionDto.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ConfirmationModal(
    @SerializedName("title") val title: String? = null,
    @SerializedName("modify_limit_text") val modifyLimitText: String? = null,
    @SerializedName("track_close") val trackClose: TrackDto? = null,
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("actions") val actions: List<Action>? = null,
    @SerializedName("asset") val asset: String?,
    @SerializedName("zero_advice") val zeroAdvice: String?,
    @SerializedName("show_dividers") val showDividers: Boolean? = true
)
