/*
 * Draws a node's content clipped only on the chosen edges. Each disabled edge is pushed out to
 * plus or minus Float.MAX_VALUE, so content can spill past the bounds on that side.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ClipToBoundsDrawer(
    val start: Boolean,
    val top: Boolean,
    val end: Boolean,
    val bottom: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        val clipLeft = if (start) {
            0f
        } else {
            -Float.MAX_VALUE
        }
        val clipTop = if (top) {
            0f
        } else {
            -Float.MAX_VALUE
        }
        val clipRight = if (end) {
            scope.size.width
        } else {
            Float.MAX_VALUE
        }
        val clipBottom = if (bottom) {
            scope.size.height
        } else {
            Float.MAX_VALUE
        }

        val clipOp = ClipOp.Intersect
        val canvas = scope.drawContext
        val canvasSize = canvas.size
        // Saving before the clip and restoring after drawContent keeps the clip from affecting
        // later drawing on the same canvas. The size is then put back to the value read before
        // drawing.
        canvas.canvas.save()
        canvas.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, clipOp)
        scope.drawContent()
        canvas.canvas.restore()
        canvas.size = canvasSize
    }
}
