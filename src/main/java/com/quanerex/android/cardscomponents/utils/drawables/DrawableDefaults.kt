/*
 * Converts integer Rect bounds to a float RectF for border drawing.
 */
package com.quanerex.android.cardscomponents.utils.drawables

import android.graphics.Rect
import android.graphics.RectF

internal class DrawableDefaults {
    companion object {
        fun rectFOf(bounds: Rect): RectF = RectF(bounds)
    }
}
