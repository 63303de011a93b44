/*
 * Groups nine icon color slots, each defaulting to a CoreTokens color, so callers can override
 * only the slots they need by name. Several defaults repeat: tertiary and quinary both take
 * loudPrimary, and quaternary and senary both take loudSecondary. Equality and hashing compare the
 * slot colors rather than identity, and Default fills every slot with Color.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.icon

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Provides colors for icons with different contexts.
 *
 */
public class IconColors(
    public val primary: Color = CoreTokens.paletteTertiary,
    public val secondary: Color = CoreTokens.palettePrimary,
    public val tertiary: Color = CoreTokens.loudPrimary,
    public val quaternary: Color = CoreTokens.loudSecondary,
    public val quinary: Color = CoreTokens.loudPrimary,
    public val senary: Color = CoreTokens.loudSecondary,
    public val septenary: Color = CoreTokens.iconSeptenary,
    public val octonary: Color = CoreTokens.iconOctonary,
    public val nonary: Color = CoreTokens.muteOctonary,
) {
    /**
     * Two instances are equal only when all nine slots hold equal colors; the identity check
     * returns true early when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconColors) return false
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
     * Folds the nine slot hashes in declaration order, multiplying the running value by 31 before
     * each add, and Int overflow simply wraps. It uses the same slots as equals, so equal
     * instances hash alike.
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

    public companion object {
        /**
         * Positional arguments fill the slots in declaration order, primary through nonary, all
         * with Color.Unspecified instead of the CoreTokens defaults.
         */
        public val Default: IconColors = IconColors(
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
