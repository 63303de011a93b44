package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Utility object for creating and managing shadow effects in UI components.
 * Provides methods to generate shadow layers, adjust opacity, and convert percentages to hexadecimal colors.
 */
internal object ShadowUtils {

    private const val ROUNDING_SCALE = 100
    private const val HEXADECIMAL_ZERO = "00"
    private const val PERCENTAGE_MULTIPLIER = 2.55
    private const val MAX_OPACITY = 255

    private const val DEFAULT_CORNER = 8
    const val DEFAULT_SIZE_DRAWABLE = 10

    const val DEFAULT_SHADOW_COLOR = "#000000"
    private const val DEFAULT_PADDING = DEFAULT_CORNER

    /**
     * Creates a shape drawable with rounded corners and specified color.
     *
     * @param color The color to apply to the shape's paint.
     * @param corner The radius of the rounded corners.
     * @return A configured ShapeDrawable with the specified properties.
     */
    private fun createBaseShapeDrawable(
        color: Int,
        corner: Float,
    ): ShapeDrawable {
        // RoundRectShape takes eight radii, one x and y pair per corner, so every corner gets the
        // same radius.
        val cornerRadii = FloatArray(8) { corner }
        return ShapeDrawable(RoundRectShape(cornerRadii, null, null)).apply {
            paint.color = color
        }
    }

    /**
     * Creates a background drawable with a solid color and rounded corners.
     *
     * @param color The background color for the drawable.
     * @param width The intrinsic width of the drawable.
     * @param height The intrinsic height of the drawable.
     * @param corner The radius for rounded corners (defaults to 0).
     * @return A configured ShapeDrawable representing the background layer.
     */
    fun createBackgroundDrawable(
        color: Int,
        width: Int,
        height: Int,
        corner: Float = 0f,
    ): ShapeDrawable {
        return createBaseShapeDrawable(color, corner).apply {
            intrinsicWidth = width
            intrinsicHeight = height
        }
    }

    /**
     * Creates a shadow layer drawable with a blur effect and configurable padding.
     * This method sets the padding based on the shadow offsets, creating the shadow effect.
     *
     * @param offsetX The horizontal offset of the shadow in pixels.
     * @param offsetY The vertical offset of the shadow in pixels.
     * @param blurRadius The blur radius for the shadow effect in pixels.
     * @param color The color of the shadow in hexadecimal format (e.g., "#000000").
     * @param corner The radius for rounded corners (defaults to 0).
     * @return A configured ShapeDrawable with shadow effects applied.
     */
    fun createShadowLayer(
        offsetX: Float?,
        offsetY: Float?,
        blurRadius: Float,
        color: String,
        corner: Float = 0f,
    ): ShapeDrawable {
        // Color.parseColor throws IllegalArgumentException for an unparseable color string.
        return createBaseShapeDrawable(
            corner = corner,
            color = Color.parseColor(color),
        ).apply {
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

            var top = 0
            var bottom = 0
            var right = 0
            var left = 0

            // A missing offset leaves no padding on that axis.
            when {
                offsetY == null -> Unit
                // A positive offset pads only the far side, and a negative one pads only the near
                // side by its magnitude. toInt truncates, so -2.7 pads the top by 2.
                offsetY > 0 -> {
                    bottom = offsetY.toInt()
                }
                offsetY < 0 -> {
                    top = abs(offsetY.toInt())
                }
                else -> {
                    // A zero offset pads both sides by DEFAULT_PADDING (8) rather than neither.
                    top = DEFAULT_PADDING
                    bottom = DEFAULT_PADDING
                }
            }

            when {
                offsetX == null -> Unit
                offsetX > 0 -> {
                    right = offsetX.toInt()
                }
                offsetX < 0 -> {
                    left = abs(offsetX.toInt())
                }
                else -> {
                    left = DEFAULT_PADDING
                    right = DEFAULT_PADDING
                }
            }

            // The padding reserves room on the sides the shadow is pushed toward.
            setPadding(left, top, right, bottom)
        }
    }

    /**
     * Decreases the opacity of a hexadecimal color value by a specified fraction.
     *
     * @param baseOpacity The base opacity value in hexadecimal format (e.g., "FF").
     * @param decrement The fraction to decrease opacity (0.0 to 1.0).
     * @return The new opacity value in hexadecimal format.
     */
    fun decreaseOpacity(
        baseOpacity: String,
        decrement: Double,
    ): String {
        // Throws NumberFormatException if baseOpacity is not hexadecimal.
        val opacityValue = baseOpacity.toInt(16)
        val decreaseAmount = (decrement * MAX_OPACITY).roundToInt()
        // Clamped so a large decrement yields "00" instead of a negative value. For example, "CC"
        // (204) with 0.2 loses 51, leaving 153, which is "99".
        val newOpacity = (opacityValue - decreaseAmount).coerceAtLeast(0)

        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02X", newOpacity)
    }

    /**
     * Converts a percentage value (0.0 to 1.0) to its hexadecimal opacity equivalent.
     *
     * @param opacity The opacity percentage (0.0 for transparent, 1.0 for opaque).
     * @return The hexadecimal opacity value, or "00" if opacity is null.
     */
    fun percentageToHexadecimalColor(opacity: Float?): String {
        return opacity?.let {
            // Truncates to whole percent first, so 0.555 becomes 55.
            val percentageInt = (it * ROUNDING_SCALE).toInt()
            // 50 percent gives 127.5, which rounds to 128, or "80". 100 percent gives 255, or
            // "FF". Only 0.0 to 1.0 fits in two hex digits.
            val hexadecimalValue = (percentageInt * PERCENTAGE_MULTIPLIER).roundToInt()
            String.format(Locale.US, "%02X", hexadecimalValue)
        } ?: HEXADECIMAL_ZERO
    }
}
