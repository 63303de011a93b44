/*
 * Wraps an Int as a segmented control width mode and gives names to three of its values.
 */
package com.quanerex.android.andes.components.segmentedcontrol

@JvmInline
value class SegmentedControlWidthMode(
    private val value: Int
) {
    /**
     * Any Int other than the three constants, such as 3, prints as "Unspecified".
     */
    override fun toString(): String = when (this) {
        Unspecified -> "Unspecified"
        variable -> "Variable"
        proportional -> "Proportional"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified = SegmentedControlWidthMode(0)
        val variable = SegmentedControlWidthMode(1)
        val proportional = SegmentedControlWidthMode(2)
    }
}
