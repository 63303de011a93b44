package com.quanerex.android.andes.components.utils

import androidx.compose.ui.unit.Dp

/**
 * Represents a dash-style outline for a rectangular shape composed of combining dashes and gaps of specific lengths.
 *
 * Example:
 * Imagine you have a rectangular shape and you want to create a stroke around it. With this style, you can define the length of dashes
 * and gaps that will alternate and form the dashed outline for the shape.
 *
 * Usage:
 * ```
 * val dashStyle = BorderDashStyle(
 *   dashLength = 5.dp,
 *   gapLength = 10.dp
 * )
 * ```
 *
 * In this example, the dash stroke would have dashes of length 5 dp, and gaps of 10 dp between them.
 *
 * @param dashLength The length of each dash in the border.
 * @param gapLength The length of the gap between consecutive dashes in the border.
 */
class BorderDashStyle(
    val dashLength: Dp,
    val gapLength: Dp
) {
    override fun toString(): String {
        return "BorderDashStyle(dashLength=$dashLength, gapLength=$gapLength)"
    }

    /**
     * Two styles are equal when both dashLength and gapLength match. This must stay consistent
     * with hashCode, which combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderDashStyle) return false
        if (dashLength != other.dashLength) return false
        if (gapLength != other.gapLength) return false
        return true
    }

    /**
     * This uses the usual 31-multiplier combination, so styles that are equal here always produce
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = dashLength.hashCode()
        result = 31 * result + gapLength.hashCode()
        return result
    }
}
