/*
 * Wraps an Int shape code in an inline value class, so equality compares only the wrapped Int. The
 * companion exposes code 1 and code 2 under several getter aliases each, plus 0 as Unspecified.
 */
package com.quanerex.android.andes.components.thumbnail

@JvmInline
value class AndesThumbnailShape(val value: Int) {
    companion object {
        val SHAPE_ONE = AndesThumbnailShape(1)

        val SHAPE_TWO = AndesThumbnailShape(2)

        /** Not set. */
        val Unspecified = AndesThumbnailShape(0)

        /** A round thumbnail ([SHAPE_ONE]), the default. */
        val Circle: AndesThumbnailShape get() = SHAPE_ONE
        /**
         * Computed getters return SHAPE_ONE, so each alias compares equal to it.
         */
        val DEFAULT: AndesThumbnailShape get() = SHAPE_ONE
        val defaultShape: AndesThumbnailShape get() = SHAPE_ONE
        val SHAPE_STANDARD: AndesThumbnailShape get() = SHAPE_ONE

        /** A square thumbnail with rounded corners ([SHAPE_TWO]). */
        val Square: AndesThumbnailShape get() = SHAPE_TWO
        /**
         * Renames the JVM getter so Java callers see getSquareUpper alongside getSquare.
         */
        @get:JvmName("getSquareUpper")
        val SQUARE: AndesThumbnailShape get() = SHAPE_TWO
        val Squared: AndesThumbnailShape get() = SHAPE_TWO
        val Rounded: AndesThumbnailShape get() = SHAPE_TWO
        @get:JvmName("getRoundedUpper")
        val ROUNDED: AndesThumbnailShape get() = SHAPE_TWO

    }
}
