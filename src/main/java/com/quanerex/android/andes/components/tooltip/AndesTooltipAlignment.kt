package com.quanerex.android.andes.components.tooltip

/**
 * Where a tooltip stands next to its anchor. The constructor is private, so only these four exist;
 * Top (0) places it above the anchor (AndesTooltipPositionProvider's else branch).
 */
@JvmInline
value class AndesTooltipAlignment private constructor(private val value: Int) {
    companion object {
        val Top = AndesTooltipAlignment(0)
        val Bottom = AndesTooltipAlignment(1)
        val Start = AndesTooltipAlignment(2)
        val End = AndesTooltipAlignment(3)
    }
}
