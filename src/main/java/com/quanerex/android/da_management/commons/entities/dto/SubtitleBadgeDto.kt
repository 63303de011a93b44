/*
 * Gson model for a subtitle entry with optional text, badge type, action and component id. It
 * exposes the id through ComponentIdProvider, so it can also serve as SectionDto content.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@StabilityInferred(parameters = 0)
@Model
data class SubtitleBadgeDto(
    @SerializedName("type") val type: ContentType,
    @SerializedName("text") val text: String? = null,
    @SerializedName("badge") val andesBadgeDot: AndesBadgeType? = null,
    @SerializedName("action") val actionDto: ActionDto? = null,
    @SerializedName("component_id") override val componentId: String? = null,
) : ComponentIdProvider {

    /**
     * Lists fields under their Kotlin property names rather than their JSON keys, so badge appears
     * as andesBadgeDot and action appears as actionDto.
     */
    override fun toString(): String {
        return "SubtitleBadgeDto(type=$type, text=$text, andesBadgeDot=$andesBadgeDot, actionDto=$actionDto, componentId=$componentId)"
    }
}
