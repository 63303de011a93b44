/*
 * Holds the deserialized settings for the linear container brick and derives the card elevation
 * from the shadow style.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Keys marked with SerializedName are read from the snake_case names given. The other properties
 * use their own names.
 */
@Model
class LinearContainerData(
    val height: Int? = null,
    val hide: Boolean?,
    val shadow: String?,
    val margins: Margins?,
    val paddings: Margins?,
    val divider: String?,
    @SerializedName(value = "background_color") val backgroundColor: String?,
    @SerializedName(value = "accessibility_text") val accessibilityText: String?,
    @SerializedName(value = "border_color") val borderColor: String?,
) : Serializable {

    /**
     * Matches shadow ignoring case and returns an elevation in dp, which the builder converts to
     * pixels. For example, Flat gives 4 and elevate gives 16. none, border, null or any unknown
     * value gives 0.
     */
    val shadowElevation get(): Float =
        when (shadow?.lowercase()) {
            FLAT_SHADOW -> FLAT_ELEVATION
            ELEVATE_SHADOW -> ELEVATE_ELEVATION
            NONE_SHADOW -> ZERO_ELEVATION
            BORDER_SHADOW -> ZERO_ELEVATION
            else -> 0.0f
        }

    companion object {
        const val TYPE = "cards_linear_container"
        private const val ZERO_ELEVATION = 0.0f
        private const val FLAT_ELEVATION = 4.0f
        private const val ELEVATE_ELEVATION = 16.0f
        private const val FLAT_SHADOW = "flat"
        private const val ELEVATE_SHADOW = "elevate"
        private const val NONE_SHADOW = "none"
        private const val BORDER_SHADOW = "border"
        const val DEFAULT_BORDER_COLOR = ""
    }
}
