/*
 * Builds a cached draw callback that paints a shape's shadow with blur, spread and offset, either
 * outside the content as a drop shadow or inside it as an inset shadow. For a drop shadow the
 * outline is drawn first and the content on top. For an inset shadow the content comes first,
 * drawing is clipped to the shape, and a layer with an alpha-inverting color filter turns the
 * drawn outline into a hole, so only the shadow around it shows. One saved canvas state undoes the
 * clip, layer and translation together.
 */
package com.quanerex.android.andes.components.utils

import android.graphics.BlurMaskFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

internal class InsetShadowDraw(
    private val inset: Boolean,
    private val color: Color,
    private val blurRadius: Dp,
    private val spread: Dp,
    private val shape: Shape,
    private val offset: DpOffset
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope) = with(scope) {
        onDrawWithContent {
            if (inset) {
                drawContent()
            }

            val canvas = drawContext.canvas
            val radius = blurRadius
            // Zero, NaN and infinite radii skip the mask filter, which gives the shadow a hard
            // edge.
            val hasBlur = !radius.value.isInfinite() && !radius.value.isNaN() && radius.value != 0f
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            if (hasBlur) {
                frameworkPaint.maskFilter = BlurMaskFilter(radius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
            frameworkPaint.color = color.toArgb()

            // The sign flips for inset so the outline shrinks instead of grows: a 100x50 box with
            // spread 4 gives 108x58 outside, or 92x42 inset.
            val spreadPx = spread.toPx() * (if (inset) -1f else 1f)
            val noSpread = spreadPx == 0f
            val cullRect = this.size
            val layoutDirection = layoutDirection
            val density = Density(density, fontScale)
            val outline = if (!noSpread) {
                shape.createOutline(
                    cullRect.copy(
                        width = cullRect.width + 2 * spreadPx,
                        height = cullRect.height + 2 * spreadPx
                    ),
                    layoutDirection,
                    density
                )
            } else {
                shape.createOutline(cullRect, layoutDirection, density)
            }

            // This is saved before the clip and saveLayer so the single restoreToCount below pops
            // all of them.
            val saveCount = canvas.nativeCanvas.save()

            if (inset) {
                // The clip uses the unspread shape, so the inset shadow stays within the
                // component's own outline.
                val clipOutline =
                    if (!noSpread) shape.createOutline(cullRect, layoutDirection, density) else outline
                when (clipOutline) {
                    is Outline.Rectangle -> canvas.clipRect(clipOutline.rect, ClipOp.Intersect)
                    is Outline.Rounded -> canvas.clipPath(
                        Path().apply { addRoundRect(clipOutline.roundRect) },
                        ClipOp.Intersect
                    )
                    is Outline.Generic -> canvas.clipPath(clipOutline.path, ClipOp.Intersect)
                }
                val bounds = clipOutline.bounds

                val androidPaint = android.graphics.Paint()
                // Inverts the layer's alpha (scaled by the shadow color's alpha) so the shadow
                // only shows where the outline is not drawn.
                val filter = ColorMatrix(
                    floatArrayOf(
                        1f, 0f, 0f, 0f, 0f,
                        0f, 1f, 0f, 0f, 0f,
                        0f, 0f, 1f, 0f, 0f,
                        0f, 0f, 0f, -1f, color.alpha * 255f,
                    )
                )

                androidPaint.colorFilter = ColorMatrixColorFilter(filter)
                // Inside this layer the outline is drawn at the shadow's alpha. On compositing,
                // alpha becomes color alpha minus drawn alpha, so the filled shape turns
                // transparent and its surroundings take the shadow alpha, with the blur fading
                // between them.
                canvas.nativeCanvas.saveLayer(
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.bottom,
                    androidPaint
                )
            }

            // Subtracting spreadPx re-centres the resized outline: outside, a 108-wide shape
            // shifts left 4; inset, a 92-wide shape shifts right 4.
            canvas.translate(
                offset.x.toPx() - spreadPx,
                offset.y.toPx() - spreadPx
            )


            canvas.drawOutline(outline, paint)
            canvas.nativeCanvas.restoreToCount(saveCount)

            // A drop shadow is drawn before the content so the content covers its inner part.
            if (!inset) {
                drawContent()
            }
        }
    }
}
