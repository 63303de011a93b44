package com.quanerex.android.andesui.boxselector.factory

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.boxselector.utilsBackground.AndesBoxSelectorItemBackgroundColorConfig

/** Helpers that turn a box selector item's attributes into its look. */
object BoxSelectorFactory {

    /** A padding counts as set unless it is the "not set" value -1. */
    @JvmStatic
    fun isPaddingSet(padding: Float): Boolean = padding != -1f

    /**
     * The colour the theme gives the box selector token at [tokenIndex] of
     * R.styleable.AndesBoxSelectorTokens, or the colour [fallbackColor] when the theme sets none.
     */
    @JvmStatic
    fun tokenColor(tokenIndex: Int, @ColorRes fallbackColor: Int, context: Context): Int {
        val values = context.obtainStyledAttributes(R.styleable.AndesBoxSelectorTokens)
        try {
            val colorRes = values.getResourceId(tokenIndex, 0)
            return ContextCompat.getColor(context, if (colorRes != 0) colorRes else fallbackColor)
        } finally {
            values.recycle()
        }
    }

    /**
     * A transparent rounded box with a border [borderWidth] pixels wide: the disabled colour while
     * disabled, the pressed colour while pressed, else the idle colour.
     */
    @JvmStatic
    fun createBackground(
        context: Context,
        colors: AndesBoxSelectorItemBackgroundColorConfig,
        borderWidth: Int,
        radius: Float,
    ): StateListDrawable {
        fun box(color: Int) = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(Color.TRANSPARENT)
            setStroke(borderWidth, color)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(-STATE_ENABLED), box(colors.disabledColor))
            addState(intArrayOf(STATE_PRESSED), box(colors.pressedColor))
            addState(intArrayOf(), box(colors.idleColor))
        }
    }

    // android.R.attr.state_enabled and state_pressed (public framework ids); the build's generated
    // android.R holds only the names that app code reads.
    private const val STATE_ENABLED = 0x0101009e
    private const val STATE_PRESSED = 0x010100a7
}
