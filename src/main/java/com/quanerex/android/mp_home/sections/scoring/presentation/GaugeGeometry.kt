/*
 * Works out the gauge's drawing measurements once, when built, from the canvas size and the
 * config.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.ui.geometry.Size

internal data class GaugeGeometry(
    val canvasSize: Size,
    val config: ScoringGaugeConfig,
) {
    /**
     * Doubling the height lets the arc's upper half fill the canvas; for example, a 200x100 canvas
     * gives a 200x200 arc box.
     */
    val arcSize = Size(canvasSize.width, canvasSize.height * 2f)
    val arcLeft = (canvasSize.width / 2f - config.strokeWidth / 2).toDouble()
    val centerX = canvasSize.width / 2.0
    val canvasHeight = canvasSize.height.toDouble()
}
