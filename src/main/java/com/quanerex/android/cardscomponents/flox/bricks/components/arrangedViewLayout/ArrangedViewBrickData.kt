/*
 * Serializable data for the arranged view brick: only an optional background color, null by
 * default, which ArrangedViewBuilder applies to its layout.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout

import com.quanerex.android.flox.engine.flox_models.BackgroundColored
import java.io.Serializable

internal data class ArrangedViewBrickData(override val backgroundColor: String? = null) : BackgroundColored, Serializable {

    companion object {
        const val BRICK_NAME = "cards_arranged_view_layout"
    }
}
