package com.quanerex.android.andes.components.button

import androidx.compose.runtime.Immutable

/**
 * What the button stands on, as the bit mask that [AndesButtonHierarchy2]'s resolvers read:
 * [DEFAULT] (a plain background), [PRIMARY] (on a filled surface, [AndesButtonDefaults.ON_FILL])
 * or [SECONDARY] (on an inverse filled surface, [AndesButtonDefaults.ON_FILL_INVERSE]).
 * [UNSPECIFIED] means "not set" when styles are merged.
 */
@Immutable
@JvmInline
value class AndesButtonType(val mask: Int) {

    /** [other] when it is set, else this type. */
    fun merge(other: AndesButtonType): AndesButtonType = if (other == UNSPECIFIED) this else other

    companion object {
        val UNSPECIFIED: AndesButtonType = AndesButtonType(-1)
        val DEFAULT: AndesButtonType = AndesButtonType(AndesButtonDefaults.DEFAULT)
        val PRIMARY: AndesButtonType = AndesButtonType(AndesButtonDefaults.ON_FILL)
        val SECONDARY: AndesButtonType = AndesButtonType(AndesButtonDefaults.ON_FILL_INVERSE)

        /** The same as [DEFAULT], under the names other styles use. */
        val STANDARD: AndesButtonType get() = DEFAULT
        val Default: AndesButtonType get() = DEFAULT
        val standard: AndesButtonType get() = DEFAULT
        val defaultType: AndesButtonType get() = DEFAULT
    }
}
