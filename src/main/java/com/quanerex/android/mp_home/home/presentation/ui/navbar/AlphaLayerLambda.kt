/*
 * Supplies a graphics-layer block that copies HeaderProperties.animatedOffset into the layer's
 * alpha each time it is invoked, with mode stored beside the model.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderProperties

/**
 * Graphics layer block that applies the alpha held by HeaderProperties
 */
internal class AlphaLayerLambda(
    val model: HeaderProperties,
    val mode: Int
) : (GraphicsLayerScope) -> Unit {
    /**
     * The alpha is read from model.animatedOffset at each invocation rather than captured once, so
     * later changes to the model show up the next time the block runs.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        when (mode) {
            0 -> scope.alpha = model.animatedOffset
            1 -> scope.alpha = model.animatedOffset
            else -> scope.alpha = model.animatedOffset
        }
    }
}
