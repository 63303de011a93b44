/*
 * Holds the JSON configuration of the autoresize bottom layout container brick, which the view
 * builder reads when binding. The raw centering and margins fields may be null, and their getters
 * resolve them, so callers always get a value.
 */
package com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.BackgroundColored
import com.quanerex.android.flox.engine.flox_models.Scrolling
import java.io.Serializable

@Model
public class ContainerBrickData(
    @SerializedName("background_color") override val backgroundColor: String? = null,
    @SerializedName("scrolling") val scrolling: Scrolling? = null,
    @SerializedName("number_bottom_brick") val numberBottomBrick: Int = 1,
    @SerializedName("content_centered") private val rawContentCentered: Boolean? = null,
    @SerializedName("margins") private val rawMargins: Margins? = null
) : BackgroundColored, Serializable {

    val contentCentered: Boolean
        get() = rawContentCentered ?: false

    /**
     * Falls back to 0 left and right and 8 top and bottom when the JSON has no margins. A new
     * Margins is built on each read.
     */
    val margins: Margins
        get() = rawMargins ?: Margins(
            left = DEFAULT_MARGIN_LEFT,
            top = DEFAULT_MARGIN_TOP,
            right = DEFAULT_MARGIN_RIGHT,
            bottom = DEFAULT_MARGIN_BOTTOM
        )

    companion object {
        // Type string that identifies this brick kind.
        const val TYPE: String = "cards_autoresize_bottom_layout"
        const val DEFAULT_MARGIN_LEFT: Int = 0
        const val DEFAULT_MARGIN_TOP: Int = 8
        const val DEFAULT_MARGIN_RIGHT: Int = 0
        const val DEFAULT_MARGIN_BOTTOM: Int = 8
    }
}
