package com.quanerex.android.andes.components.message

/**
 *  Hierarchy to use on [AndesMessage].
 *
 * AndesMessageHierarchy is the priority level to use on the [AndesMessage], this could change the colours of the
 * message, text color, icons, link color.
 *
 * This class has two of those priorities;
 *      - [EMPHASIZED]: High contrast.
 *      - [SUBTLE]: Low contrast.
 *
 * @see [AndesMessageColor]
 */

@JvmInline
value class AndesMessageHierarchy private constructor(val format: Int) {

    /**
     * The private constructor limits hierarchies to these values; equality compares format, so
     * 0, 1 and 2 must stay distinct. UNSPECIFIED (0) marks a style that sets no hierarchy.
     */
    companion object {
        val UNSPECIFIED = AndesMessageHierarchy(0)
        val EMPHASIZED = AndesMessageHierarchy(1)
        val SUBTLE = AndesMessageHierarchy(2)
    }
}
