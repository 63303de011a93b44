package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.utils

import com.quanerex.android.andes.components.tooltip.AndesTooltipAlignment

/**
 * Matching ignores case. A null or unlisted position yields TOP, and "left"/"right" are aliases
 * for "start"/"end".
 */
fun getTooltipAlignment(position: String?): AndesTooltipAlignment =
    when (position?.lowercase()) {
        "top" -> AndesTooltipAlignment.TOP
        "bottom" -> AndesTooltipAlignment.BOTTOM
        "start", "left" -> AndesTooltipAlignment.LEFT
        "end", "right" -> AndesTooltipAlignment.END
        else -> AndesTooltipAlignment.TOP // default alignment
    }
