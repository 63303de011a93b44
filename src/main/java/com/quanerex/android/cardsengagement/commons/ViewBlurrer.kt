/*
 * Produces a blurred, downscaled snapshot of a view. blurView lays the view out at its current
 * size, draws it into a bitmap, shrinks that bitmap to 40% and runs the RenderScript blur
 * intrinsic over it. The RenderScript context comes from the helper passed in, which defaults to a
 * RenderScriptBlurHelper built from the given renderScript.
 */
package com.quanerex.android.cardsengagement.commons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

class ViewBlurrer(
    context: Context,
    private val radius: Int,
    renderScript: RenderScript,
    private val blurringEffectHelper: CardsEngagementMarker = RenderScriptBlurHelper(
        renderScript
    )
) {

    fun blurView(src: View): Bitmap? {
        var bitmapToBlur: Bitmap? = null
        val downScaleFactor = 0.40f
        val viewWidth = src.width
        val viewHeight = src.height
        // A view with zero width or height, for example one not laid out yet, gives null instead
        // of a bitmap.
        if (viewWidth > 0 && viewHeight > 0) {
            // Measuring with EXACTLY specs at the current size and laying out at 0,0 makes draw()
            // paint the whole view from the bitmap's origin.
            src.measure(
                View.MeasureSpec.makeMeasureSpec(
                    viewWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    viewHeight, View.MeasureSpec.EXACTLY
                )
            )
            src.layout(
                0,
                0,
                src.measuredWidth,
                src.measuredHeight
            )
            bitmapToBlur = Bitmap.createBitmap(
                src.measuredWidth,
                src.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvasToRender = Canvas(bitmapToBlur)
            src.draw(canvasToRender)
        }

        return bitmapToBlur?.let {
            // For a 1080 by 600 view the blur runs on a 432 by 240 bitmap, and the result is
            // returned at that smaller size, not scaled back up.
            val scaledWidth = Math.round(it.width * downScaleFactor)
            val scaledHeight = Math.round(it.height * downScaleFactor)
            val scaledBitmap = Bitmap.createScaledBitmap(
                it,
                scaledWidth,
                scaledHeight,
                false
            )
            // The copy gives the output allocation its own bitmap of the same size and config, so
            // the input bitmap is not written while the blur reads it.
            val blurredBitmap = Bitmap.createBitmap(scaledBitmap)
            val renderScript = (blurringEffectHelper as RenderScriptBlurHelper).renderScript
            val intrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            val inAlloc = Allocation.createFromBitmap(renderScript, scaledBitmap)
            val outAlloc =
                Allocation.createFromBitmap(renderScript, blurredBitmap)
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, measured in pixels of the
            // downscaled bitmap.
            intrinsicBlur.setRadius(radius.toFloat())
            intrinsicBlur.setInput(inAlloc)
            intrinsicBlur.forEach(outAlloc)
            outAlloc.copyTo(blurredBitmap)
            return blurredBitmap
        }
    }
}
