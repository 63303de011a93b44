package com.quanerex.android.andes.components.utils

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the outline of [shape] as a border inside the element's bounds, dashed when [dashStyle]
 * is given, and fills it with [fillColor]. Used with Modifier.drawWithCache.
 */
internal class BorderDrawer(
    borderWidth: Dp,
    private val trackColor: Color,
    private val fillColor: Color,
    private val shape: Shape,
    private val dashStyle: BorderDashStyle? = null
) : (CacheDrawScope) -> DrawResult {
    private val borderWidth: Float = borderWidth.value

    override fun invoke(p1: CacheDrawScope): DrawResult = this.drawBorder(p1)

    private fun drawBorder(p1: CacheDrawScope): DrawResult {
        val borderStroke: Float = with(p1) { Dp(this@BorderDrawer.borderWidth).toPx() }
        val condition: Boolean = Dp(this.borderWidth) == Dp.Unspecified
        // The border is drawn only with a specified, positive width and a specified color
        val condition1: Boolean
        if (!condition && this.borderWidth > 0.0f
            && this.trackColor != Color.Unspecified
        ) {
            condition1 = true
        } else {
            condition1 = false
        }
        // The fill is drawn only with a specified color
        val condition2: Boolean = this.fillColor != Color.Unspecified
        // The outline is shrunk by one stroke width and moved by half a stroke, because a stroke
        // is centred on its path. For example, a 2px stroke on a 100x20 area gives a 98x18 outline
        // at (1, 1), so the stroke's outer edge lands exactly on 0..100 and 0..20 instead of being
        // clipped.
        val size: Size = Size(
            p1.size.width - borderStroke,
            p1.size.height - borderStroke
        )
        val layoutDirection: LayoutDirection = p1.layoutDirection
        var outline: Outline = this.shape
            .createOutline(size, layoutDirection, p1)
        val offset: Offset = Offset(x = borderStroke / 2, y = borderStroke / 2)
        val drawPath: Path = Path()
        drawPath.addOutline(outline)
        drawPath.translate(offset)
        val style: Stroke
        if (this.dashStyle != null) {
            // The pattern is dash length then gap length, converted from dp to px. A phase of 0
            // makes the border start with a dash.
            val strokePattern: FloatArray = floatArrayOf(
                with(p1) { this@BorderDrawer.dashStyle.dashLength.toPx() },
                with(p1) { this@BorderDrawer.dashStyle.gapLength.toPx() }
            )
            style = Stroke(
                width = borderStroke,
                pathEffect = PathEffect.dashPathEffect(
                    strokePattern,
                    0.0f
                )
            )
        } else {
            style = Stroke(width = borderStroke)
        }
        // The path and stroke are built once in the cache scope and reused on every draw until the
        // size or a read state changes.
        return p1.onDrawWithContent(
            PathFillStrokeDrawer(condition2, drawPath, this.fillColor, condition1, this.trackColor, style)
        )
    }
}
