/*
 * Holds the parsed settings of a cards linear container brick and maps its shadow style to an
 * elevation in dp. Every field is nullable, so an attribute missing from the payload reads as null
 * and the view builder falls back to its own default.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class LinearContainerData(
    val hide: Boolean?,
    val shadow: String?,
    val margins: Margins?,
    val paddings: Margins?,
    val divider: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
) : Serializable {

    companion object {
        const val TYPE = "cards_linear_container"

        private const val ELEVATE_SHADOW = "elevate"
        private const val ELEVATE_ELEVATION = 16f
        private const val FLAT_SHADOW = "flat"
        private const val FLAT_ELEVATION = 4f
        private const val NONE_SHADOW = "none"
        private const val BORDER_SHADOW = "border"
        private const val ZERO_ELEVATION = 0f
    }

    // Maps the shadow style to a card elevation in dp
    fun getShadowElevation() = when (shadow?.lowercase()) {
        // The match ignores case, so "Elevate" gives 16 and "Flat" gives 4. A null shadow,
        // "border", "none" or any other value gives 0.
        ELEVATE_SHADOW -> ELEVATE_ELEVATION
        FLAT_SHADOW -> FLAT_ELEVATION
        NONE_SHADOW -> ZERO_ELEVATION
        BORDER_SHADOW -> ZERO_ELEVATION
        else -> ZERO_ELEVATION
    }
}
