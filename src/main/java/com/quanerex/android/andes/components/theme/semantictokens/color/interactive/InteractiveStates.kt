/*
 * Bundles three InteractiveTokens sets named loud, quiet and mute, each defaulting to a fixed
 * mapping onto CoreTokens colors. The defaults reuse colors across slots: loud repeats
 * loudSecondary, loudQuinary and loudOctonary, while mute uses mutePrimary for its first three
 * slots and takes its quaternary and septenary from quietPrimary and quietQuaternary. Equality and
 * hashing defer to the nested InteractiveTokens values, and Default puts InteractiveTokens.Default
 * in every set.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.interactive

import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Colors for interactive components in their loud, quiet and mute variants.
 *
 */
public class InteractiveStates(
    public val loud: InteractiveTokens = InteractiveTokens(
        primary = CoreTokens.loudPrimary,
        secondary = CoreTokens.loudSecondary,
        tertiary = CoreTokens.loudSecondary,
        quaternary = CoreTokens.loudQuaternary,
        quinary = CoreTokens.loudQuinary,
        senary = CoreTokens.loudQuinary,
        septenary = CoreTokens.loudSeptenary,
        octonary = CoreTokens.loudOctonary,
        nonary = CoreTokens.loudOctonary,
    ),
    public val quiet: InteractiveTokens = InteractiveTokens(
        primary = CoreTokens.quietPrimary,
        secondary = CoreTokens.quietSecondary,
        tertiary = CoreTokens.quietTertiary,
        quaternary = CoreTokens.quietQuaternary,
        quinary = CoreTokens.quietQuinary,
        senary = CoreTokens.quietSenary,
        septenary = CoreTokens.quietSeptenary,
        octonary = CoreTokens.quietOctonary,
        nonary = CoreTokens.quietNonary,
    ),
    public val mute: InteractiveTokens = InteractiveTokens(
        primary = CoreTokens.mutePrimary,
        secondary = CoreTokens.mutePrimary,
        tertiary = CoreTokens.mutePrimary,
        quaternary = CoreTokens.quietPrimary,
        quinary = CoreTokens.muteQuinary,
        senary = CoreTokens.muteSenary,
        septenary = CoreTokens.quietQuaternary,
        octonary = CoreTokens.muteOctonary,
        nonary = CoreTokens.muteNonary,
    ),
) {
    /**
     * Compares the three sets with InteractiveTokens.equals, so two states are equal when all 27
     * colors match, even when the sets are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveStates) return false
        return loud == other.loud &&
            quiet == other.quiet &&
            mute == other.mute
    }

    /**
     * Combines the three set hashes in loud, quiet, mute order with the 31 multiplier, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = loud.hashCode()
        result = 31 * result + quiet.hashCode()
        result = 31 * result + mute.hashCode()
        return result
    }

    public companion object {
        /**
         * All three sets share the single InteractiveTokens.Default instance; its fields are
         * read-only vals, so sharing it cannot let one set change another.
         */
        public val Default: InteractiveStates = InteractiveStates(
            loud = InteractiveTokens.Default,
            quiet = InteractiveTokens.Default,
            mute = InteractiveTokens.Default,
        )
    }
}
