/*
 * Carries the settings of the generic landing layout brick: background color, scrolling options,
 * button and bottom brick lists and a centering flag, all nullable so the builder skips absent
 * lists and options.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.BackgroundColored
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.Scrolling
import java.io.Serializable

@Model
class GenericLandingBrickData constructor(
    override val backgroundColor: String? = null,
    val scrolling: Scrolling? = null,
    val buttons: List<FloxBrick<Any>>? = null,
    private val bottom_bricks: List<FloxBrick<Any>>? = null,
    @SerializedName("content_centered") val contentCentered: Boolean? = null) : BackgroundColored, Serializable {

    companion object {
        const val TYPE = "cards_generic_landing_layout"
    }

    /**
     * The only public read of the private bottom_bricks; returns null when none were sent.
     */
    fun getBottomBricks() = bottom_bricks
}
