/*
 * Draws one frame of the indeterminate arc from four animated states, combining a stepped
 * rotation, a continuous offset and two sweep tracks into a start angle and an arc length. Because
 * it implements (DrawScope) -> Unit, it can be passed straight to Canvas as onDraw.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.quanerex.android.andes.components.progressIndicator.drawCircularIndicator
import kotlin.math.abs

internal class IndeterminateStrokeDrawer(
    private val rotationState: State<Int>,
    private val sweepEndState: State<Float>,
    private val sweepStartState: State<Float>,
    private val offsetState: State<Float>,
    private val color: Color,
    private val style: AndesProgressIndicatorCircularStyle
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Maps each step to a multiple of 200 degrees, wrapped to one turn: step 3 gives 600 % 360
        // = 240.
        val currRotation = rotationState.value.toFloat() * 200f % 360f
        // The arc is the distance between the two sweep tracks; for example, 200 and 150 give 50
        // degrees whichever track leads.
        val sweep = abs(sweepEndState.value - sweepStartState.value)
        // -90 degrees moves the start of the arc to the top of the circle.
        val currStart = currRotation + -90f + offsetState.value + sweepStartState.value
        // The sweep is forced to at least 0.1 degrees so that a visible sliver remains when both
        // tracks meet, and the butt cap keeps the arc ends flat.
        drawScope.drawCircularIndicator(
            startAngle = currStart,
            sweep = sweep.coerceAtLeast(0.1f),
            color = color,
            stroke = Stroke(
                width = with(drawScope) { style.size.trackWidth.toPx() },
                cap = StrokeCap.Butt
            )
        )
    }
}
