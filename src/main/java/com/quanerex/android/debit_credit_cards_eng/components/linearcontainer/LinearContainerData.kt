/*
 * Holds a linear container brick's settings as Gson reads them, with snake_case keys for the
 * background color and the accessibility text, and turns the shadow name into an elevation in dp
 * that the view builder then converts to pixels.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import java.io.Serializable

@Model
class LinearContainerData(
    val hide: Boolean?,
    val shadow: String?,
    val margins: Margins?,
    val paddings: Margins?,
    val divider: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
) : Serializable {

    /**
     * Matching ignores case, so "FLAT" gives 4 and "Elevate" gives 16. Null, "border", "none" and
     * any other name give 0.
     */
    val shadowElevation: Float
        get() = when(shadow?.lowercase()){
            FLAT_SHADOW -> FLAT_ELEVATION
            ELEVATE_SHADOW -> ELEVATE_ELEVATION
            else -> ZERO_ELEVATION
        }

    companion object {
        private const val BORDER_SHADOW = "border"

        private const val FLAT_SHADOW = "flat"
        private const val ELEVATE_SHADOW = "elevate"
        private const val NONE_SHADOW = "none"

        private const val ZERO_ELEVATION = 0F
        private const val FLAT_ELEVATION = 4F
        private const val ELEVATE_ELEVATION = 16F

        const val TYPE = "cards_linear_container"
    }
}
