/*
 * Builds a two-color linear gradient shader sized to a ShapeDrawable, running top to bottom when
 * orientation is "vertical" and left to right otherwise, with stop positions taken from
 * BackgroundLayout for the given percentage.
 */
package com.quanerex.android.wallet.home.api.view.section

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

internal class GradientShaderFactory2(
    private val orientation: String,
    private val startColor: Int,
    private val endColor: Int,
    private val backgroundLayout: BackgroundLayout,
    private val gradientPercentage: Int
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        // The match is exact and case-sensitive, so "Vertical" or null-like strings fall to the
        // horizontal branch.
        return if (VERTICAL == orientation) {
            // x stays at width, so color changes only along y from 0 to height; CLAMP repeats end
            // colors past the stops.
            LinearGradient(
                width.toFloat(),
                0f,
                width.toFloat(),
                height.toFloat(),
                intArrayOf(startColor, endColor),
                backgroundLayout.gradientStops(gradientPercentage),
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, height.toFloat(),
                width.toFloat(), height.toFloat(),
                intArrayOf(startColor, endColor),
                backgroundLayout.gradientStops(gradientPercentage),
                Shader.TileMode.CLAMP
            )
        }
    }

    companion object {
        private const val VERTICAL = "vertical"
    }
}
