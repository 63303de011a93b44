/*
 * Captures the current content of a view into a bitmap, shrinks it and blurs it with
 * RenderScript's blur intrinsic, then shows the result in an ImageView. It works on the first
 * global layout pass that reaches it. When the blur succeeds, the blurred image and the overlay
 * are made visible and the captured view is hidden. At the end of every call it removes itself
 * from the captured view's tree observer, so it never runs a second time, even when no bitmap was
 * produced.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.quanerex.android.debit_credit_cards_eng.commons.BlurringEffectConfig
import com.quanerex.android.debit_credit_cards_eng.commons.RenderScriptBlurringEffectHelper
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import kotlin.math.roundToInt

class BlurredBackgroundLayoutListener(
    private val container: CardInfoView3,
    private val backgroundContainer: View,
    private val blurredBackground: ImageView,
    private val overlayView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A new config, with its own RenderScript context, is built on every call; its blur effect
        // and blur radius are read further down.
        val backgroundBlurringEffectHelper = BlurringEffectConfig(
            container.context,
            16,
            RenderScript.create(container.context)
        )

        var bitmap: Bitmap?
        val width = backgroundContainer.width
        val height = backgroundContainer.height

        // Only a view with a positive width and height is captured. A zero size gives null, which
        // skips both blocks below, so nothing changes visibility and the listener still
        // unregisters.
        bitmap = if (width > 0 && height > 0) {
            // The view is re-measured and laid out at exactly its current size, so the bitmap and
            // the drawing below use the same bounds.
            backgroundContainer.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width, View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    height,
                    View.MeasureSpec.EXACTLY
                )
            )
            backgroundContainer.layout(
                0, 0,
                backgroundContainer.measuredWidth, backgroundContainer.measuredHeight
            )
            val bmp = Bitmap.createBitmap(
                backgroundContainer.measuredWidth,
                backgroundContainer.measuredHeight, Bitmap.Config.ARGB_8888
            )
            // Drawing through a Canvas renders the view's whole hierarchy into the ARGB_8888
            // bitmap.
            backgroundContainer.draw(Canvas(bmp))

            bmp

        } else {
            null
        }

        if (bitmap != null) {
            // Each side is scaled to 40 percent and rounded, so 1000x500 becomes 400x200. With
            // filtering off, pixels are sampled without interpolation, and the blur hides the
            // result.
            val downScaledBitmap =
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * 0.4f).roundToInt(),
                    (bitmap.height * 0.4f).roundToInt(),
                    false
                )

            // A copy of the same size serves as the output, so the blur reads from one bitmap and
            // writes into another.
            bitmap = Bitmap.createBitmap(downScaledBitmap)

            // blur the downscaled snapshot into the copy
            val blurringEffect = backgroundBlurringEffectHelper.blurringEffect as RenderScriptBlurringEffectHelper
            val renderScript = blurringEffect.renderScript
            // U8_4 is four unsigned bytes per pixel, which matches the ARGB_8888 layout of both
            // bitmaps.
            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            val input = Allocation.createFromBitmap(renderScript, downScaledBitmap)
            val output = Allocation.createFromBitmap(renderScript, bitmap)
            blurScript.setRadius(backgroundBlurringEffectHelper.blurRadius.toFloat())
            blurScript.setInput(input)
            blurScript.forEach(output)
            // The blurred pixels go back into the copy, and that copy is what the ImageView shows.
            output.copyTo(bitmap)
        }

        // This view is looked up only for its Resources, which the drawable needs.
        val cardInfoContainer = container.findViewById<View>(ViewIds.cardInfoContainer)

        if (bitmap != null) {
            val drawable = BitmapDrawable(
                cardInfoContainer.resources,
                bitmap
            )
            blurredBackground.apply {
                setImageDrawable(drawable)
                visibility = View.VISIBLE
            }
            // overlap the white background with the blurred background and show the cvv number
            overlayView.visibility = View.VISIBLE
            // INVISIBLE keeps the view's space in the layout, so the views around it do not move
            // when it is hidden.
            backgroundContainer.visibility = View.INVISIBLE
        }
        // unregister the listener
        backgroundContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
