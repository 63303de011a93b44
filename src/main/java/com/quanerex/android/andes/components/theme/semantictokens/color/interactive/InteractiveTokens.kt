/*
 * Holds nine required interaction colors with no defaults, compared by value. merge layers another
 * set over this one slot by slot and treats Color.Unspecified as not set, so Default, the
 * all-Unspecified set, contributes nothing when merged on top.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.interactive

import androidx.compose.ui.graphics.Color

/**
 * Interactive tokens for components.
 */
public class InteractiveTokens(
    public val primary: Color,
    public val secondary: Color,
    public val tertiary: Color,
    public val quaternary: Color,
    public val quinary: Color,
    public val senary: Color,
    public val septenary: Color,
    public val octonary: Color,
    public val nonary: Color,
) {
    /**
     * Two sets are equal only when all nine slots hold equal colors; the same reference returns
     * true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveTokens) return false
        return primary == other.primary &&
            secondary == other.secondary &&
            tertiary == other.tertiary &&
            quaternary == other.quaternary &&
            quinary == other.quinary &&
            senary == other.senary &&
            septenary == other.septenary &&
            octonary == other.octonary &&
            nonary == other.nonary
    }

    /**
     * Folds the nine slot hashes in declaration order with the 31 multiplier, and Int overflow
     * wraps. It uses the same fields as equals, so equal sets hash alike.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + quaternary.hashCode()
        result = 31 * result + quinary.hashCode()
        result = 31 * result + senary.hashCode()
        result = 31 * result + septenary.hashCode()
        result = 31 * result + octonary.hashCode()
        result = 31 * result + nonary.hashCode()
        return result
    }

    /**
     * Builds a new set in which each slot takes the color from other unless that color is
     * Color.Unspecified, in which case this set's color stays. For example, if this.primary is
     * loudPrimary and other.primary is Unspecified, the result is loudPrimary; if other.primary is
     * quietPrimary, the result is quietPrimary. Merging Default on top returns a set equal to this
     * one, and neither input is changed.
     */
    internal fun merge(other: InteractiveTokens): InteractiveTokens = InteractiveTokens(
        primary = if (other.primary == Color.Unspecified) primary else other.primary,
        secondary = if (other.secondary == Color.Unspecified) secondary else other.secondary,
        tertiary = if (other.tertiary == Color.Unspecified) tertiary else other.tertiary,
        quaternary = if (other.quaternary == Color.Unspecified) quaternary else other.quaternary,
        quinary = if (other.quinary == Color.Unspecified) quinary else other.quinary,
        senary = if (other.senary == Color.Unspecified) senary else other.senary,
        septenary = if (other.septenary == Color.Unspecified) septenary else other.septenary,
        octonary = if (other.octonary == Color.Unspecified) octonary else other.octonary,
        nonary = if (other.nonary == Color.Unspecified) nonary else other.nonary,
    )

    public companion object {
        // Positional arguments fill primary through nonary in declaration order.
        public val Default: InteractiveTokens = InteractiveTokens(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
        )
    }
}
