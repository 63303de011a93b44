/*
 * Holds a confirmation modal's texts, tracking payloads, ActionDto list, asset and divider flag,
 * each bound to a snake_case JSON key and all nullable.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ConfirmModalDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("modify_limit_text") val modifyLimitText: String? = null,
    @SerializedName("track_close") val trackClose: TrackDto? = null,
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("actions") val actions: List<ActionDto>? = null,
    @SerializedName("asset") val asset: String? = null,
    @SerializedName("zero_advice") val zeroAdvice: String?,
    @SerializedName("show_dividers") val showDividers: Boolean? = true
)
