/*
 * Groups fourteen Compose fill colors, a base and a pressed color for each of seven roles, with
 * each default read from CoreTokens. Equality and hashing are value-based over all fourteen
 * colors, so separately built instances holding the same colors compare equal and hash alike. The
 * companion's Default sets every slot to Color.Unspecified instead of the token defaults.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.fill

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * A plain class, not a data class, so value equality comes only from the overrides below; callers
 * can replace any single color by name and keep the other defaults.
 */
class FillColors(
    val primary: Color = CoreTokens.fillPrimary,
    val primaryPressed: Color = CoreTokens.fillPrimaryPressed,
    val secondary: Color = CoreTokens.fillSecondary,
    val secondaryPressed: Color = CoreTokens.fillPrimaryPressed,
    val tertiary: Color = CoreTokens.fillTertiary,
    val tertiaryPressed: Color = CoreTokens.fillTertiaryPressed,
    val inverse: Color = CoreTokens.fillInverse,
    val inversePressed: Color = CoreTokens.fillInversePressed,
    val success: Color = CoreTokens.fillSuccess,
    val successPressed: Color = CoreTokens.fillPrimary,
    val error: Color = CoreTokens.fillSuccess,
    val errorPressed: Color = CoreTokens.fillPrimary,
    val warning: Color = CoreTokens.fillWarning,
    val warningPressed: Color = CoreTokens.fillWarningPressed
) {
    /**
     * Returns true at once for the same reference and false for any non-FillColors, before
     * comparing fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillColors) return false

        // The && chain stops at the first differing pair; a new color property must be added here
        // and in hashCode, or instances differing only in it would compare equal.
        return primary == other.primary && primaryPressed == other.primaryPressed &&
            secondary == other.secondary && secondaryPressed == other.secondaryPressed &&
            tertiary == other.tertiary && tertiaryPressed == other.tertiaryPressed &&
            inverse == other.inverse && inversePressed == other.inversePressed &&
            success == other.success && successPressed == other.successPressed &&
            error == other.error && errorPressed == other.errorPressed &&
            warning == other.warning && warningPressed == other.warningPressed
    }

    /**
     * Folds the hashes in constructor order: with two fields a and b the result is 31 *
     * a.hashCode() + b.hashCode(), so reordering these lines changes the value.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + primaryPressed.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + secondaryPressed.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + tertiaryPressed.hashCode()
        result = 31 * result + inverse.hashCode()
        result = 31 * result + inversePressed.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + successPressed.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + errorPressed.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + warningPressed.hashCode()
        return result
    }

    companion object {
        /**
         * Arguments are positional, so all fourteen must stay in constructor order.
         */
        val Default = FillColors(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        )
    }
}
