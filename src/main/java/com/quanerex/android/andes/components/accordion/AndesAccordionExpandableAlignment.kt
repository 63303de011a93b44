/*
 * An inline wrapper around an Int whose constructor is private, so ALIGN_START (1) and ALIGN_END
 * (2) are the only values.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.Immutable

/**
 * Represents the alignment of the expandable section.
 * */
@Immutable
@kotlin.jvm.JvmInline
value class AndesAccordionExpandableAlignment private constructor(internal val value: Int) {
    companion object {
        val ALIGN_START = AndesAccordionExpandableAlignment(1)
        val ALIGN_END = AndesAccordionExpandableAlignment(2)
    }
}
