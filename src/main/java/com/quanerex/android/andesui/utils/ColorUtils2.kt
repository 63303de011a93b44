package com.quanerex.android.andesui.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.quanerex.android.andesui.color.AndesColor

/** Colour and picture helpers of the design system's views. */
object ColorUtils2 {

    /**
     * The colour a theme gives the token at [index] of [tokens] (theme values of a component's
     * token styleable), or [fallbackColor] when the theme sets none.
     */
    @JvmStatic
    fun resolveTokenColor(context: Context, tokens: TypedArray, index: Int, @ColorRes fallbackColor: Int): AndesColor {
        val colorRes = tokens.getResourceId(index, 0)
        return AndesColor(if (colorRes != 0) colorRes else fallbackColor)
    }

    /**
     * [drawable] drawn into a bitmap of its own size (1 x 1 px when it has none); a bitmap
     * drawable gives its own bitmap.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
