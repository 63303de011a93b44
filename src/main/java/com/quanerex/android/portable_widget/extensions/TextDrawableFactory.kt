/*
 * Renders a string into a fixed-size ARGB bitmap using the regular font and wraps it as a
 * BitmapDrawable, which the avatar loaders use as an initials fallback.
 */
package com.quanerex.android.portable_widget.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.portable_widget.widget.FontResourceIds

object TextDrawableFactory {
    @JvmStatic
    fun createTextDrawable(
        text: String,
        context: Context,
        textSize: Float,
        textHeight: Int,
        textWidth: Int
    ): BitmapDrawable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // If the font resource cannot be loaded, the default typeface is used instead.
            typeface = ResourcesCompat.getFont(context, FontResourceIds.andes_font_regular) ?: Typeface.DEFAULT
            this.textSize = textSize
            textAlign = Paint.Align.LEFT
        }

        val bounds = Rect()
        val bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The clip bounds of a new canvas match the bitmap, so cHeight and cWidth equal textHeight
        // and textWidth.
        canvas.getClipBounds(bounds)

        val cHeight = bounds.height()
        val cWidth = bounds.width()
        // The same Rect is reused here: it now holds the tight text box relative to the baseline
        // origin, so its top is negative.
        paint.getTextBounds(text, 0, text.length, bounds)

        // Center the measured text inside the canvas
        val x = cWidth / 2f - bounds.width() / 2f - bounds.left
        val y = cHeight / 2f + bounds.height() / 2f - bounds.bottom

        canvas.drawText(text, x, y, paint)

        return BitmapDrawable(context.resources, bitmap)
    }
}
