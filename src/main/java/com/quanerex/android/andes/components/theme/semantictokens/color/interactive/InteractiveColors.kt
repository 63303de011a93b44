/*
 * Holds three interaction color slots with CoreTokens defaults, compared by value; Default sets
 * all three to Color.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.interactive

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Interactive colors for components.
 *
 * Interactive colors represent colors used for interaction.
 */
public class InteractiveColors(
    public val primary: Color = CoreTokens.interactivePrimary,
    public val secondary: Color = CoreTokens.palettePrimary,
    public val tertiary: Color = CoreTokens.loudPrimary,
) {
    /**
     * Two instances are equal only when primary, secondary and tertiary all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveColors) return false
        return primary == other.primary &&
            secondary == other.secondary &&
            tertiary == other.tertiary
    }

    /**
     * Computes 31 * (31 * primary + secondary) + tertiary over the slot hashes, wrapping on Int
     * overflow and using the same fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        return result
    }

    public companion object {
        /**
         * Positional arguments map to primary, secondary and tertiary in that order.
         */
        public val Default: InteractiveColors = InteractiveColors(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
        )
    }
}
