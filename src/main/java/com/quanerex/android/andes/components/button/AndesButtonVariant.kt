package com.quanerex.android.andes.components.button

import androidx.compose.runtime.Immutable

/**
 * Which of a hierarchy's colour sets a button draws with, as the same bit mask that
 * [AndesButtonHierarchy2]'s resolvers read ([AndesButtonDefaults.DEFAULT], ON_FILL,
 * ON_FILL_INVERSE). [Unspecified] (-1) sets no bits and gives way to the other variant in [merge].
 */
@Immutable
@JvmInline
value class AndesButtonVariant(val mask: Int) {

    /** [other] wins unless it is [Unspecified]. */
    fun merge(other: AndesButtonVariant): AndesButtonVariant = if (other == Unspecified) this else other

    companion object {
        val Unspecified: AndesButtonVariant = AndesButtonVariant(-1)

        /** The plain colour set: the hierarchy's background, text and icon colours. */
        val Primary: AndesButtonVariant = AndesButtonVariant(AndesButtonDefaults.DEFAULT)
    }
}
