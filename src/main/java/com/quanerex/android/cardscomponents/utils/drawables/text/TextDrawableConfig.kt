/*
 * Text drawable settings: width and height are required, and null options fall back when drawing
 * to black text, a size derived from the bounds and zero stroke width. Bold uses fake-bold
 * rendering.
 */
package com.quanerex.android.cardscomponents.utils.drawables.text

import android.graphics.Typeface
import com.quanerex.android.cardscomponents.utils.drawables.BorderDrawableConfig
import com.quanerex.android.cardscomponents.utils.drawables.DrawableConfig

internal class TextDrawableConfig(
    width: Int,
    height: Int,
    color: Int? = null,
    border: BorderDrawableConfig? = null,
    val textColor: Int? = null,
    val typeface: Typeface? = null,
    val textSize: Float? = null,
    val strokeWidth: Float? = null,
    val bold: Boolean = false,
    val uppercase: Boolean = false
) : DrawableConfig(width, height, color, border)
