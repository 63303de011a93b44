package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.VectorPainter
import com.quanerex.android.andes.components.utils.IconDrawer
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Canvas drawer for both arcs and progress icons, selected by [mode].
 */
internal class CanvasStrokeDrawer private constructor(
    private val mode: Int,
    private val size: Float,
    private val height: Float,
    private val position: Float,
    private val color: Color,
    private val strokeOrPainterRef: Any,
) : (DrawScope) -> Unit {

    // ========================================================================================================
    // Constructor for ring drawing
    // ========================================================================================================
    /**
     * @param startAngle angle the sweep is measured from.
     * @param sweepAngle angle added to [startAngle] where the arc begins.
     * @param progressPosition angle where the sweep ends; the sweep is its distance to [startAngle].
     * @param color color of the stroke
     * @param style stroke object for canvas
     */
    internal constructor(
        startAngle: Float,
        sweepAngle: Float,
        progressPosition: Float,
        color: Color,
        style: Stroke,
    ) : this(
        1, // mode
        size = startAngle, height = sweepAngle, position = progressPosition,
        color = color, strokeOrPainterRef = style,
    ) {
    }

    // ========================================================================================================
    // Constructor for progress icon
    // ========================================================================================================
    /**
     * Constructor for icon drawing.
     *
     * @param dimensionSpec width of the progress icon
     * @param size height of the progress icon
     * @param currentColor color of the icon
     * @param stroke reference holding the icon painter
     * @param progressPosition progress position indicating where track ends; the icon is centered on it.
     */
    internal constructor(
        dimensionSpec: Float,
        size: Float,
        currentColor: Color,
        stroke: Ref.ObjectRef<VectorPainter?>,
        progressPosition: Float,
    ) : this(
        0, size = dimensionSpec, height = size, position = progressPosition,
        color = currentColor, strokeOrPainterRef = stroke,
    ) {
    }

    /**
     * Mode 0 draws an icon. Any other mode draws an arc.
     */
    override fun invoke(scope: DrawScope): Unit = when (mode) {
        0 -> {
            // The icon is centred on the progress position: x = position - width / 2. The painter
            // ref must be filled before drawing, or the non-null assertion throws.
            IconDrawer.drawIcon(
                scope, Size(size, height),
                color, (strokeOrPainterRef as Ref.ObjectRef<*>).element!! as VectorPainter, position - (size / 2),
            )
        }

        else -> {
            // In arc mode the fields are reused. size holds the start angle, height holds the
            // angle offset, and position holds the end angle.
            val startAngle = size
            val endAngle = position
            // The sweep is the absolute distance, so an end angle before the start still draws
            // forward from the start.
            val sweepAngle = abs(endAngle - startAngle)

            val stroke = strokeOrPainterRef as Stroke
            // The arc is inset by half the stroke so the stroke stays inside the canvas. Example:
            // width 100, stroke 8 gives topLeft 4 and a 92 by 92 oval.
            val halfStroke = stroke.width / 2
            val canvasSize = scope.size.width - 2 * halfStroke

            // The arc begins at the start angle shifted by the offset angle. The sweep is
            // unaffected by that shift.
            scope.drawArc(
                color = color,
                startAngle = startAngle + height,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(halfStroke, halfStroke),
                size = Size(canvasSize, canvasSize),
                style = stroke,
            )
        }
    }
}
