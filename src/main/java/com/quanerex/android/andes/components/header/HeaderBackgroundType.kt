package com.quanerex.android.andes.components.header

/**
 * AndesHeaderBackgroundType class for style
 */
class HeaderBackgroundType private constructor(
    private val value: Int
) {

    companion object {

        const val TYPE_DEFAULT = 0x1

        const val TYPE_INVERSE = 0x2

        /**
         * Method to get a [HeaderBackgroundType] of a given value.
         *
         * @param value the value of the [HeaderBackgroundType]
         * @return the [HeaderBackgroundType]
         */
        fun of(value: Int) = HeaderBackgroundType(value)

        /**
         * Method that will return the string description of header style type
         *
         * @param value the type
         * @return the string that describes the type
         */
        fun describeValue(value: Int) = "AndesHeaderBackgroundType(value=$value)"
    }

    /**
     * Two instances are equal only when they wrap the same integer, and hashCode returns that
     * integer, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is HeaderBackgroundType && value == other.value

    override fun hashCode(): Int = value

    override fun toString() = describeValue(value)
}
