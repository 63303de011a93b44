/*
 * FrameLayout whose background is a rectangular PaintDrawable with a gradient shader. The gradient
 * comes either from two styleable colors at construction or from a VariableBackgroundGradient
 * supplied later. Each setter replaces the whole background drawable rather than editing the
 * previous one. gradientStops turns a fill percentage into the two stop positions of a gradient.
 */
package com.quanerex.android.wallet.home.api.view.section

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.wallet.api.R

@SuppressLint("CustomViewStyleable")
internal open class BackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.wallet_api_backgroundLayout)

        val colorStart = ta.getColor(
            R.styleable.wallet_api_backgroundLayout_wallet_api_startColor,
            Color.TRANSPARENT)
        val colorEnd = ta.getColor(
            R.styleable.wallet_api_backgroundLayout_wallet_api_endColor,
            Color.TRANSPARENT)

        setBackgroundColors(colorStart, colorEnd)
        ta.recycle()
    }

    fun setBackgroundColors(
        startColor: Int = Color.TRANSPARENT,
        endColor: Int = Color.TRANSPARENT) {
        val gradientShaderFactory = GradientShaderFactory(startColor,
            endColor)

        background = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = gradientShaderFactory
        }
    }

    /**
     * A null gradient leaves the current background untouched. A missing orientation defaults to
     * horizontal and a missing percentage to 50. The percentage is truncated to Int, so 62.9
     * becomes 62.
     */
    fun setContentBackgroundColors(contentBackgroundGradient: VariableBackgroundGradient?) {
        contentBackgroundGradient?.let {
            val colorStart = parseColorOrTransparent(contentBackgroundGradient.startColor)
            val colorEnd = parseColorOrTransparent(contentBackgroundGradient.endColor)
            val orientation = contentBackgroundGradient.orientation ?: "horizontal"
            val percent: Number = contentBackgroundGradient.gradientPercentage ?: 50f

            background = PaintDrawable().apply {
                shape = RectShape()
                shaderFactory = GradientShaderFactory2(
                    orientation,
                    colorStart,
                    colorEnd,
                    this@BackgroundLayout,
                    percent.toInt()
                )
            }
        }
    }

    // Gradient stop positions for the given fill percentage
    internal fun gradientStops(percent: Int): FloatArray {
        // A percent above 50 raises the first stop from 0, and a percent below 50 lowers the
        // second stop from 1. For example, 50 gives [0, 1], 80 gives value 20 and [0.6, 1], 20
        // gives value 80 and [0, 0.4], 0 gives [0, 0], and 100 gives [1, 1]. Percents outside
        // 0..100 yield stops outside 0..1.
        val valuePercentage = PERCENT_TOTAL - percent
        val stop1 = if (valuePercentage >= STOP_BASE) STOP_INITIAL else STOP_FINAL - (valuePercentage / STOP_BASE)
        val stop2 = if (valuePercentage <= STOP_BASE) STOP_FINAL else STOP_FINAL - ((valuePercentage - STOP_BASE) / STOP_BASE)
        return floatArrayOf(stop1, stop2)
    }

    // A null or unparseable color string gives 0 (transparent).
    private fun parseColorOrTransparent(color: String?): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT

    private companion object {
        private const val PERCENT_TOTAL = 100F
        private const val STOP_BASE = 50F
        private const val STOP_INITIAL = 0F
        private const val STOP_FINAL = 1F
    }
}
