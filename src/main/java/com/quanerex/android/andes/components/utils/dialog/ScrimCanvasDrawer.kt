/*
 * Draw callback for the scrim canvas that fills the whole draw area with scrimColor. It reads
 * alphaState at draw time, so each animation frame draws the current alpha without a new drawer.
 */
package com.quanerex.android.andes.components.utils.dialog

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ScrimCanvasDrawer(
    private val scrimColor: Color,
    private val alphaState: State<Float>,
    // 0 draws a flat scrim; any other value draws a horizontal fade into the scrim color.
    private val mode: Int,
) : (DrawScope) -> Unit {
    /**
     * The gradient starts fully transparent at the left edge and reaches the current alpha at the
     * right edge.
     */
    override fun invoke(field: DrawScope) {
        when (mode) {
            0 -> field.drawRect(
                color = scrimColor,
                alpha = alphaState.value,
            )
            else -> field.drawRect(
                brush = Brush.horizontalGradient(
                    listOf(
                        scrimColor.copy(alpha = 0f),
                        scrimColor.copy(alpha = alphaState.value),
                    ),
                ),
            )
        }
    }
}
