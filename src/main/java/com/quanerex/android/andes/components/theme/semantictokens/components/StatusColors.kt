/*
 * Holds primary and secondary color pairs for positive, caution and negative status. Each pair
 * defaults to the matching CoreTokens colors, and two instances are equal only when all three
 * pairs are equal.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class StatusColors(
    val positive: ColorPair = ColorPair(
        primary = CoreTokens.positivePrimary,
        secondary = CoreTokens.positiveSecondary,
    ),
    val caution: ColorPair = ColorPair(
        primary = CoreTokens.cautionPrimary,
        secondary = CoreTokens.cautionSecondary,
    ),
    val negative: ColorPair = ColorPair(
        primary = CoreTokens.negativePrimary,
        secondary = CoreTokens.negativeSecondary,
    ),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusColors) return false

        return positive == other.positive &&
            caution == other.caution &&
            negative == other.negative
    }

    override fun hashCode(): Int {
        // Combines the three pair hashes in the same order equals compares them, which keeps
        // hashing consistent with equality.
        var result = positive.hashCode()
        result = 31 * result + caution.hashCode()
        result = 31 * result + negative.hashCode()
        return result
    }

    companion object {
        /**
         * DEFAULT sets all six colors to Color.Unspecified. When one of these pairs is the
         * receiver of ColorPair.merge, the result takes every color from the other pair.
         */
        val DEFAULT = StatusColors(
            positive = ColorPair.UNSPECIFIED,
            caution = ColorPair.UNSPECIFIED,
            negative = ColorPair.UNSPECIFIED,
        )
    }
}
