package com.quanerex.android.andes.components.coachmark

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw function that fills the DrawScope of the Canvas with the given color.
 *
 * @property color Color drawn over the whole DrawScope.
 */
internal class CoachMarkDrawFunction(
    private val color: Color
) : (DrawScope) -> Unit {

    /**
     * This fills the entire DrawScope bounds with the color and leaves no area undrawn.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawRect(color)
        }
    }
}
