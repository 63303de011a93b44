package com.quanerex.android.flox.engine.flox_models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The data of a "sticky_bottom_view" brick: the brick kept at the bottom of the screen, below the
 * scrolling content.
 */
@Model
data class StickyBottomViewBrickData(
    var brick: FloxBrick<*>? = null,
) : Serializable
