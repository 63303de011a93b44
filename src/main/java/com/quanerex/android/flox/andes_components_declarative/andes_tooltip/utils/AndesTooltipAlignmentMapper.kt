/*
 * Turns a free-text position string into a tooltip alignment, ignoring letter case.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.utils

import com.quanerex.android.andes.components.tooltip.AndesTooltipAlignment

/**
 * Left and right count the same as start and end, and null, empty or unrecognised values all fall
 * back to Top.
 */
fun getTooltipAlignment(position: String?): AndesTooltipAlignment =
    when (position?.lowercase()) {
        "top" -> AndesTooltipAlignment.Top
        "bottom" -> AndesTooltipAlignment.Bottom
        "start", "left" -> AndesTooltipAlignment.Start
        "end", "right" -> AndesTooltipAlignment.End
        else -> AndesTooltipAlignment.Top // default alignment
    }
