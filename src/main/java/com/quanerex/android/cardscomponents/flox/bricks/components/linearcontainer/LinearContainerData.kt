/*
 * Carries a linear container's JSON settings and maps its shadow name to an elevation value. Every
 * field is nullable, and the view builder falls back to a default or skips the step for each null
 * setting.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.linearcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class LinearContainerData(val hide: Boolean?,
                          val shadow: String?,
                          val margins: Margins?,
                          val paddings: Margins?,
                          val divider: String?,
                          @SerializedName("background_color") val backgroundColor: String?,
                          @SerializedName("accessibility_text") val accessibilityText: String?): Serializable {

    /**
     * Matched after lowercasing: "Flat" gives 4f and "ELEVATE" gives 16f, while "none", "border",
     * null or any unknown name give 0f.
     */
    val shadowElevation: Float
        get() {
            return when (shadow?.lowercase()) {
                NONE_SHADOW, BORDER_SHADOW -> ZERO_ELEVATION
                FLAT_SHADOW -> FLAT_ELEVATION
                ELEVATE_SHADOW -> ELEVATE_ELEVATION
                else -> ZERO_ELEVATION
            }
        }

    companion object {
        const val TYPE = "cards_components_linear_container"

        private const val ZERO_ELEVATION = 0f

        private const val FLAT_ELEVATION = 4f
        private const val FLAT_SHADOW = "flat"

        private const val ELEVATE_ELEVATION = 16f
        private const val ELEVATE_SHADOW = "elevate"

        private const val NONE_SHADOW = "none"
        private const val BORDER_SHADOW = "border"
    }
}
