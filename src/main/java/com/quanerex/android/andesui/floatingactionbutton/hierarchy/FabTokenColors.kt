package com.quanerex.android.andesui.floatingactionbutton.hierarchy

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

/**
 * The colour the theme gives the floating action button token at [tokenIndex] of
 * R.styleable.AndesFabTokens, or [fallbackColor] when the theme sets none.
 */
internal fun fabTokenColor(tokenIndex: Int, @ColorRes fallbackColor: Int, context: Context): AndesColor {
    val values = context.obtainStyledAttributes(R.styleable.AndesFabTokens)
    try {
        val colorRes = values.getResourceId(tokenIndex, 0)
        return AndesColor(if (colorRes != 0) colorRes else fallbackColor)
    } finally {
        values.recycle()
    }
}

/** A rounded background: [BackgroundColorConfig.pressedColor] while pressed, else the enabled colour. */
internal fun createFabBackground(context: Context, cornerRadius: Float, colors: BackgroundColorConfig): StateListDrawable {
    fun shape(color: AndesColor) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(color.resolveColor(context))
    }
    return StateListDrawable().apply {
        addState(intArrayOf(STATE_PRESSED), shape(colors.pressedColor))
        addState(intArrayOf(), shape(colors.enabledColor))
    }
}

// android.R.attr.state_pressed (a public framework id); the build's generated android.R holds only
// the names that app code reads.
private const val STATE_PRESSED = 0x010100a7
