/*
 * Supplies a Compose ripple theme derived from a ColorScheme, with one colour fixed at
 * construction and one alpha shared by every interaction state. The colour is solved so that a 10%
 * overlay on surfacePrimaryDefault reproduces surfacePrimaryActive, and both composable overrides
 * return the stored values.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme/LocalRippleTheme are kept; Compose 1.7+ marks them deprecated with level ERROR.

package com.quanerex.android.mp3.foundations

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme as MaterialRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Immutable
class RippleTheme(colorScheme: ColorScheme) : MaterialRippleTheme {
    private val color: Color = findOverlayColor(
        baseColor = colorScheme.surfacePrimaryDefault,
        resultColor = colorScheme.surfacePrimaryActive,
        overlayAlpha = ALPHA
    )

    /**
     * Dragged, focused, hovered and pressed states all use ALPHA.
     */
    private val alpha: RippleAlpha = RippleAlpha(
        ALPHA, ALPHA, ALPHA, ALPHA
    )

    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha = alpha

    private companion object {
        const val ALPHA = 0.1f
    }

    // Solves for the colour that, drawn at overlayAlpha over baseColor, yields resultColor.
    private fun findOverlayColor(baseColor: Color, resultColor: Color, overlayAlpha: Float): Color {
        // Weight of the underlying colour in result = overlay*alpha + base*(1-alpha); the alpha
        // bytes of both inputs are ignored.
        val base = 1 - overlayAlpha
        val baseArgb = baseColor.toArgb()
        val resultArgb = resultColor.toArgb()

        // Example: base channel 255, result 230 gives (230 - 229.5) / 0.1 = 5, and 5 blended at
        // 10% over 255 gives 230. A target too far from the base falls outside 0..255 and is
        // clamped, so the blend then only approximates resultColor.
        val r = (((resultArgb shr 16 and 0xff) - (baseArgb shr 16 and 0xff) * base) / overlayAlpha).roundToInt()
            .coerceIn(0, 255)
        val g = (((resultArgb shr 8 and 0xff) - (baseArgb shr 8 and 0xff) * base) / overlayAlpha).roundToInt()
            .coerceIn(0, 255)
        val b = (((resultArgb and 0xff) - (baseArgb and 0xff) * base) / overlayAlpha).roundToInt()
            .coerceIn(0, 255)

        return Color(red = r / 255f, green = g / 255f, blue = b / 255f, alpha = overlayAlpha)
    }
}
