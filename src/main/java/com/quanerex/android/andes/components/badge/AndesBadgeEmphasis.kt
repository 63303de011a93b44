package com.quanerex.android.andes.components.badge

/**
 * How strongly a badge stands out, from [Low] (subtle tint) through [Medium] to [High] / [STRONG]
 * (solid fill). [Unspecified] means "not set": a style's emphasis applies.
 */
enum class AndesBadgeEmphasis {
    Unspecified,
    Low,
    Medium,
    High,
    STRONG;

    companion object {
        /** The same as [Unspecified]. */
        val Undefined: AndesBadgeEmphasis get() = Unspecified
    }
}
