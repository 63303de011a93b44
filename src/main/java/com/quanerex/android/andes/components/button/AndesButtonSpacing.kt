package com.quanerex.android.andes.components.button

import androidx.compose.runtime.Immutable

/**
 * The spacing option a style carries for a button control (for example the carousel's center
 * controls). The value 0 marks a style that does not set the option, so a merge keeps the other
 * value (see [AndesButtonDefaults.mergeSpacing]).
 */
@Immutable
@JvmInline
value class AndesButtonSpacing(val value: Int) {

    companion object {
        /** The small spacing option. */
        val SmallSpacing: AndesButtonSpacing = AndesButtonSpacing(1)
    }
}
