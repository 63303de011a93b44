/*
 * Holds the banner's action label: its text is required, while margins and accessibility text are
 * optional.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BannerRightImageTextAction(
    @SerializedName(TEXT) val text: String,
    @SerializedName(MARGINS) val margins: Margins? = null,
    @SerializedName(ACCESSIBILITY_TEXT) val accessibilityText: String? = null
) : Serializable {

    /**
     * Changing a key here changes which JSON field fills its property.
     */
    companion object {
        private const val TEXT = "text"
        private const val MARGINS = "margins"
        private const val ACCESSIBILITY_TEXT = "accessibility_text"
    }
}
