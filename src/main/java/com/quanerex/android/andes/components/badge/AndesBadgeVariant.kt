package com.quanerex.android.andes.components.badge

/**
 * How a badge is drawn: [DEFAULT] (outlined), [FILL] (filled background) or [PRIMARY] (filled in
 * the brand colour). [Undefined] means "not set": a style's variant applies.
 */
enum class AndesBadgeVariant {
    Undefined,
    DEFAULT,
    FILL,
    PRIMARY;

    companion object {
        /** The same as [DEFAULT]. */
        val Default: AndesBadgeVariant get() = DEFAULT
    }
}
