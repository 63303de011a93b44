/*
 * Paints a skeleton placeholder into a shape by filling its outline with the base color and
 * overlaying a horizontal gradient band placed by shimmerOffset. andesSkeleton builds a new
 * instance whenever its remembered inputs, including the animated offset, change.
 */
package com.quanerex.android.andes.components.skeleton

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.LayoutDirection

class SkeletonDrawFunction(
    private val shape: Shape,
    private val layoutDirection: LayoutDirection,
    private val shimmerWidth: Float,
    private val shimmerOffset: Float,
    private val shimmerColor1: Color,
    private val shimmerColor2: Color,
    private val shimmerColor3: Color,
    private val shimmerColor4: Color,
    private val shimmerColor5: Color,
    private val baseColor: Color,
) : (ContentDrawScope) -> Unit {
    /**
     * Draws only the skeleton; drawContent is never called, so the element's own content is not
     * painted.
     */
    override fun invoke(scope: ContentDrawScope) {
        val outline = shape.createOutline(scope.size, layoutDirection, scope)
        val sw = scope.size.width * shimmerWidth
        // Maps offset 0..1 to a band start from -width to +width; for width 100, offset 0.5 gives
        // sx 0, and shimmerWidth 0.9 puts the band end at 90.
        val sx = -scope.size.width + 2f * scope.size.width * shimmerOffset
        val shimmerBrush = Brush.linearGradient(
            colors = listOf(
                Color.Transparent,
                shimmerColor1,
                shimmerColor2,
                shimmerColor3,
                shimmerColor4,
                shimmerColor5,
                Color.Transparent,
            ),
            start = Offset(sx, 0f),
            end = Offset(sx + sw, 0f),
        )
        // The base is drawn first so the shimmer lands on top; a gradient whose two stops share
        // one color acts as a solid fill.
        scope.drawOutline(
            outline = outline,
            brush = Brush.linearGradient(listOf(baseColor, baseColor)),
        )
        scope.drawOutline(
            outline = outline,
            brush = shimmerBrush,
        )
    }
}
