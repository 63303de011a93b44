/*
 * Gson-mapped payload of the delayed landing brick: an optional background color string and an
 * optional event, both null when absent, plus the layout type key.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class DelayedLandingBrickData(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("event") val event: FloxEvent<*>? = null,
) : Serializable {

    companion object {
        const val LAYOUT_TYPE = "cards_delaying_congrats_layout"
    }
}
