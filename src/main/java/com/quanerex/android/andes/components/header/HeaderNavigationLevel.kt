package com.quanerex.android.andes.components.header

/**
 * AndesHeaderNavigationLevel class for navigation
 */
class HeaderNavigationLevel private constructor(
    private val value: Int
) {
    /**
     * of wraps any Int without a range check, so of(7) is a valid instance that equals none of the
     * three levels.
     */
    companion object {

        const val LEVEL_1 = 0x1

        const val LEVEL_2 = 0x2

        const val LEVEL_3 = 0x3

        /**
         * Method to get a [HeaderNavigationLevel] of a given value.
         *
         * @param value the value of the [HeaderNavigationLevel]
         * @return the [HeaderNavigationLevel]
         */
        fun of(value: Int) = HeaderNavigationLevel(value)

        /**
         * Method to determine if the given value correspond to  the same nav level.
         *
         * @param value Integer key value to compare.
         * @param anotherValue Integer key value to compare.
         * @return if the type is equals to anotherValue
         */
        fun isSameLevel(value: Int, anotherValue: Int): Boolean {
            // Compares raw integers, so no instance is needed and out-of-range values still
            // compare normally.
            return value == anotherValue
        }

        /**
         * Method that will return the string description of navigation style type
         *
         * @param value the type
         * @return the string that describes the type
         */
        fun describeLevel(value: Int) = "AndesHeaderNavigationLevel(value=$value)"
    }

    /**
     * Whether this level is the level of the given value (one of [LEVEL_1], [LEVEL_2], [LEVEL_3]).
     */
    fun isSameLevel(anotherValue: Int): Boolean = isSameLevel(value, anotherValue)

    /**
     * Equality is by wrapped value, so of(2) equals of(LEVEL_2), and hashCode stays consistent
     * with it.
     */
    override fun equals(other: Any?): Boolean =
        other is HeaderNavigationLevel && value == other.value

    override fun hashCode(): Int = value

    override fun toString() = describeLevel(value)
}
