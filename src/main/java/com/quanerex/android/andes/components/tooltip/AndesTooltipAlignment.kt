package com.quanerex.android.andes.components.tooltip

/**
 * With a private constructor, only Bottom, Start and End can be created.
 */
@JvmInline
value class AndesTooltipAlignment private constructor(private val value: Int) {
    companion object {
        val Bottom = AndesTooltipAlignment(1)
        val Start = AndesTooltipAlignment(2)
        val End = AndesTooltipAlignment(3)
    }
}
