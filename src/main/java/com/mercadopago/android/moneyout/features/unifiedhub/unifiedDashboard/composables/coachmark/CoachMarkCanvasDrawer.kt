/*
 * Draws a coach-mark highlight: it clears a rounded hole at holeOffset and holeSize, then outlines
 * a separate border rectangle with a rounded stroke. Implementing (DrawScope) -> Unit lets the
 * instance serve directly as a draw block.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkStrokeConfig

class CoachMarkCanvasDrawer(
    val style: ComposeDimens,
    val holeOffset: Offset,
    val holeSize: Size,
    val colors: CoachMarkConfig,
    val stroke: MarkStrokeConfig,
    val borderOffset: Offset,
    val borderSize: Size
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // BlendMode.Clear wipes what was already drawn in this rounded area, so it must run before
        // the border, which would otherwise be erased where it overlaps the hole.
        drawRoundRect(
            color = Color.Transparent,
            topLeft = holeOffset,
            size = holeSize,
            cornerRadius = CornerRadius(style.moneyOut10Dp.toPx()),
            blendMode = BlendMode.Clear
        )
        drawRoundRect(
            color = colors.markStrokeConfig.strokeColor,
            topLeft = borderOffset,
            size = borderSize,
            cornerRadius = CornerRadius(style.moneyOut11P5Dp.toPx()),
            style = Stroke(
                width = stroke.strokeWidth.toPx(),
                cap = StrokeCap.Round,
                join = StrokeJoin.Round
            )
        )
    }
}
