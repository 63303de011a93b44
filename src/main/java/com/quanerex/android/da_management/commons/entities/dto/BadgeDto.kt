/*
 * Holds a badge parsed by Gson from JSON: its type, text, border shape and hierarchy, plus an
 * optional component id exposed through ComponentIdProvider. Every field is nullable, so a missing
 * key leaves it null.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@StabilityInferred(parameters = 1)
@Model
data class BadgeDto(
    @SerializedName("type")
    val andesType: AndesType?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("border")
    val border: Border?,
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy?,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider {
    /**
     * Border shapes read from the border key; each JSON string maps to exactly one constant.
     */
    enum class Border {
        @SerializedName("standard")
        STANDARD,
        @SerializedName("corner")
        CORNER,
        @SerializedName("rounded")
        ROUNDED,
    }
}
