/*
 * Draws a circular shadow disc behind a FAB whose look depends on a selected flag. The disc radius
 * is half the smaller side of the bounds, scaled by 0.718. When idle, the idle color at alpha 0xB3
 * is drawn with a blurred shadow layer. When selected, a pale, opaque version of the selected
 * color is drawn 3px wider with no blur. setSelected and updateColors change this state and
 * invalidate, and draw reads it on each pass.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min

internal class FabShadowDrawable(
    private var idleColor: Int,
    private var selectedColor: Int
) : Drawable() {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isSelected: Boolean = false

    companion object {
        private const val IDLE_SHADOW_RADIUS = 10f
        private const val IDLE_SHADOW_ALPHA = 0xB3

        // Selected state constants
        private const val SELECTED_SHADOW_SPREAD = 3f
        private const val SELECTED_SHADOW_SATURATION = 0.15f
        private const val SELECTED_SHADOW_BRIGHTNESS = 0.95f
        private const val FAB_TO_CONTAINER_RATIO = 0.718f
    }

    /**
     * Keeps the base RGB and replaces its alpha with 0xB3, which is 179 of 255 or about 70%,
     * whatever alpha the base had.
     */
    private fun getIdleShadowColor(baseColor: Int): Int {
        return Color.argb(IDLE_SHADOW_ALPHA, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
    }

    /**
     * Keeps the hue and forces saturation and value, and HSVToColor returns full opacity. For
     * example, pure red becomes about RGB (242, 206, 206).
     */
    private fun getSelectedShadowColor(fabColor: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(fabColor, hsv)
        hsv[1] = SELECTED_SHADOW_SATURATION
        hsv[2] = SELECTED_SHADOW_BRIGHTNESS
        return Color.HSVToColor(hsv)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()

        // Calculate radius based on FAB size
        val maxRadius = min(bounds.width(), bounds.height()) / 2f
        // For example, 100x80 bounds give a maxRadius of 40 and a radius of 28.72. The selected
        // disc is then drawn at 31.72.
        val radius = maxRadius * FAB_TO_CONTAINER_RATIO

        when {
            isSelected -> {
                shadowPaint.color = getSelectedShadowColor(selectedColor)
                // The paint is reused across draws, so the idle blur set on an earlier pass has to
                // be cleared here or it would also blur the selected disc.
                shadowPaint.clearShadowLayer()
                canvas.drawCircle(centerX, centerY, radius + SELECTED_SHADOW_SPREAD, shadowPaint)
            }
            else -> {
                shadowPaint.color = getIdleShadowColor(idleColor)
                // A zero offset spreads the 10px blur evenly around the circle, in the same
                // translucent color as the fill.
                shadowPaint.setShadowLayer(IDLE_SHADOW_RADIUS, 0f, 0f, getIdleShadowColor(idleColor))
                canvas.drawCircle(centerX, centerY, radius, shadowPaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Redraws only when the flag actually changes, so repeated calls with the same value cost
     * nothing.
     */
    fun setSelected(selected: Boolean) {
        if (isSelected != selected) {
            isSelected = selected
            invalidateSelf()
        }
    }

    /**
     * Invalidates on every call, even when the new colors equal the current ones.
     */
    fun updateColors(newIdleColor: Int, newSelectedColor: Int) {
        idleColor = newIdleColor
        selectedColor = newSelectedColor
        invalidateSelf()
    }
}
