package com.quanerex.android.andesui.tooltip.color

import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle

/**
 * Colours of a tooltip, the same as its [style]; the letter objects are the colours under the
 * names compiled callers use (a dark, b highlight, c light).
 */
sealed class AndesTooltipColor(@JvmField val style: AndesTooltipStyle) {
    object a : AndesTooltipColor(AndesTooltipStyle.DARK) { @JvmField val b: AndesTooltipColor = this }
    object b : AndesTooltipColor(AndesTooltipStyle.HIGHLIGHT) { @JvmField val b: AndesTooltipColor = this }
    object c : AndesTooltipColor(AndesTooltipStyle.LIGHT) { @JvmField val b: AndesTooltipColor = this }
}
