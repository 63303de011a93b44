/*
 * Defines the two outlines, circle and rounded square, as objects compared by key. Letter-named
 * copies and companion aliases each resolve to one of the two, and a lenient parser falls back to
 * Circle.
 */
package com.quanerex.android.andesui.thumbnail.shape

/**
 * Outline of a thumbnail: a circle or a square with rounded corners. The letter objects are the
 * same shapes under the names compiled callers use (a circle, b square).
 */
sealed class AndesThumbnailShape(@JvmField val key: String, @JvmField val isCircle: Boolean) {
    /**
     * Equality uses the key, so a equals Circle and b equals Square; compare with ==, since is
     * Circle or === fails for a.
     */
    override fun equals(other: Any?): Boolean = other is AndesThumbnailShape && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object Circle : AndesThumbnailShape("Circle", true)
    object Square : AndesThumbnailShape("Square", false)
    object a : AndesThumbnailShape("Circle", true) { @JvmField val b: AndesThumbnailShape = this }
    object b : AndesThumbnailShape("Square", false) { @JvmField val b: AndesThumbnailShape = this }

    companion object {
        @JvmField val Rounded: AndesThumbnailShape = Square
        @JvmField val Squared: AndesThumbnailShape = Square
        @JvmField val SQUARE: AndesThumbnailShape = Square
        /**
         * ROUNDED and Rounded also mean the rounded square, not the circle.
         */
        @JvmField val ROUNDED: AndesThumbnailShape = Square
        @JvmField val SHAPE_ONE: AndesThumbnailShape = Circle
        @JvmField val SHAPE_TWO: AndesThumbnailShape = Square
        @JvmField val SHAPE_STANDARD: AndesThumbnailShape = Circle
        @JvmField val DEFAULT: AndesThumbnailShape = Circle
        @JvmField val Unspecified: AndesThumbnailShape = Circle
        @JvmField val defaultShape: AndesThumbnailShape = Circle

        /**
         * Input is trimmed and lowercased: " Rounded " gives Square, while null, "circle" or any
         * unknown text gives Circle.
         */
        @JvmStatic
        fun fromString(value: String?): AndesThumbnailShape =
            when (value?.trim()?.lowercase()) {
                "square", "squared", "rounded", "shape_two" -> Square
                else -> Circle
            }
    }
}
