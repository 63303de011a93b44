/*
 * Draws a coach-mark arrow onto a Compose DrawScope. The arrow is a quadratic curve leaving
 * startOffset, then a straight segment, then a second curve arriving at endOffset, with a two-line
 * chevron head at startOffset. The class implements Function1<DrawScope, Unit>, so an instance can
 * be handed straight to a Canvas as its onDraw lambda. All geometry is recomputed from the
 * constructor values on each invocation, and nothing is kept between draws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.ArrowDirection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.ArrowSettings
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkArrowConfig

internal class CoachMarkArrowDrawer(
    private val config: MarkArrowConfig,
    private val style: ArrowSettings,
    private val startOffset: Offset,
    private val endOffset: Offset,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Only the sign depends on direction. VERTICAL_UP negates the height, which flips the
        // sideways shift of both curve ends, while the vertical shifts below always use the
        // unsigned half.
        val signedArrowHeight = when (config.direction) {
            ArrowDirection.VERTICAL_UP -> -with(drawScope) { style.arrowHeight.toPx() }
            ArrowDirection.VERTICAL_DOWN -> with(drawScope) { style.arrowHeight.toPx() }
        }
        val signedHeightHalf = signedArrowHeight / 2
        val arrowHeightHalf = with(drawScope) { style.arrowHeight.toPx() } / 2
        val strokeWidthPx = with(drawScope) { style.strokeWidth.toPx() }

        val arrowLetterLeftStartY = arrowHeightHalf + startOffset.y

        // Example: with arrowHeight 20px and start (100, 50), VERTICAL_DOWN gives a signed half of
        // 10, so the first curve ends at (90, 60). VERTICAL_UP gives (110, 60) instead.
        val arrowLetterLeftStartX = startOffset.x - signedHeightHalf

        val arrowLineY = endOffset.y - arrowHeightHalf

        val arrowLineX = endOffset.x + signedHeightHalf

        // The control points sit 10px to the right of startOffset and endOffset, level with the
        // straight segment's ends, which sets how far each curve bows sideways.
        val middleStart = Offset(x = startOffset.x + 10, y = arrowHeightHalf + startOffset.y)

        val middleEnd = Offset(x = endOffset.x + 10, y = endOffset.y - arrowHeightHalf)

        // start drawing arrow
        val startPath = Path().apply {
            moveTo(startOffset.x, startOffset.y)
            quadraticBezierTo(
                middleStart.x,
                middleStart.y,
                arrowLetterLeftStartX,
                arrowLetterLeftStartY
            )
        }

        drawScope.drawPath(
            path = startPath,
            color = style.color,
            style = Stroke(width = strokeWidthPx)
        )

        // This segment joins the end of the first curve to the start of the second, so changing
        // either curve endpoint must keep this line's start and end in step.
        drawScope.drawLine(
            color = style.color,
            start = Offset(arrowLetterLeftStartX, arrowLetterLeftStartY),
            end = Offset(arrowLineX, arrowLineY),
            strokeWidth = strokeWidthPx
        )

        Path().apply {
            moveTo(arrowLineX, arrowLineY)
            quadraticBezierTo(middleEnd.x, middleEnd.y, endOffset.x, endOffset.y)
        }.also {
            drawScope.drawPath(
                path = it,
                color = style.color,
                style = Stroke(width = strokeWidthPx)
            )
        }

        // draw arrow head
        val yLetterArrowStart = (startOffset.y - strokeWidthPx / 2)
        // The head always opens downward from its tip, because y grows downward in DrawScope,
        // whatever config.direction is.
        val arrowLetterHeightPx = with(drawScope) { style.arrowHeadSize.toPx() }

        val arrowEndLeftLine = Offset(
            x = startOffset.x - arrowLetterHeightPx,
            y = startOffset.y + arrowLetterHeightPx
        )
        // Both head lines start half a stroke width above startOffset and run out by arrowHeadSize
        // in x and y. For example, a head size of 8px at (100, 50) gives line ends (92, 58) and
        // (108, 58).
        drawScope.drawLine(
            color = style.color,
            start = Offset(startOffset.x, yLetterArrowStart),
            end = arrowEndLeftLine,
            strokeWidth = strokeWidthPx
        )
        val arrowEndRightLine = Offset(
            x = startOffset.x + arrowLetterHeightPx,
            y = startOffset.y + arrowLetterHeightPx
        )
        drawScope.drawLine(
            color = style.color,
            start = Offset(startOffset.x, yLetterArrowStart),
            end = arrowEndRightLine,
            strokeWidth = strokeWidthPx
        )
    }
}
