package com.quanerex.android.andes.components.theme.semantictokens.color.interactive

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Provides all the interactive colors for different purposes and contexts.
 *
 * @property primary Primary interactive color.
 * @property secondary Secondary interactive color.
 * @property tertiary Tertiary interactive color.
 * @property quaternary Quaternary interactive color.
 * @property quinary Quinary interactive color.
 * @property senary Senary interactive color.
 * @property septenary Septenary interactive color.
 * @property octonary Octonary interactive color.
 * @property nonary Nonary interactive color.
 */
public class InteractivePalette(
    public val primary: Color = CoreTokens.palettePrimary,
    public val secondary: Color = CoreTokens.paletteSecondary,
    public val tertiary: Color = CoreTokens.paletteTertiary,
    public val quaternary: Color = CoreTokens.loudPrimary,
    public val quinary: Color = CoreTokens.loudQuaternary,
    public val senary: Color = CoreTokens.loudSeptenary,
    public val septenary: Color = CoreTokens.loudSecondary,
    public val octonary: Color = CoreTokens.loudQuinary,
    public val nonary: Color = CoreTokens.loudOctonary,
) {
    /**
     * Equality is by value over all nine colors. Two palettes built separately from the same
     * CoreTokens compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractivePalette) return false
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
     * This is order-sensitive. With two fields a and b the result is 31 * a + b, so swapping two
     * differing colors gives a different hash. It reads the same fields as equals.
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
         * All slots are Color.Unspecified, so this is not equal to InteractivePalette(), whose
         * defaults come from CoreTokens. The arguments are positional and follow the constructor's
         * parameter order.
         */
        public val Default: InteractivePalette = InteractivePalette(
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
