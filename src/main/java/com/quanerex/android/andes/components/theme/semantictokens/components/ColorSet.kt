/*
 * Holds three colors as one value, with equality and hashing over all three slots.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

internal class ColorSet(
    val first: Color,
    val second: Color,
    val third: Color
) {

    /**
     * Folds first, second and third with a 31 multiplier, matching the fields and order that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSet) return false
        return first == other.first && second == other.second && third == other.third
    }

    companion object {

        /**
         * All slots are Color.Unspecified, which ColorOverrides.merge treats as not set.
         */
        val Default = ColorSet(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        )
    }
}
