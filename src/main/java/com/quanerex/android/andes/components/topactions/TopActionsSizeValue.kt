package com.quanerex.android.andes.components.topactions

/** Top actions sizes
 * @see AndesTopActions
 */
@JvmInline
value class TopActionsSizeValue(private val value: Int) {

    /**
     * The constructor is public, so any Int can be wrapped; values outside 0..3 print "Unknown".
     */
    override fun toString(): String {
        return when (this) {
            UNSPECIFIED -> "Unspecified"
            SMALL -> "Small"
            MEDIUM -> "Medium"
            LARGE -> "Large"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * Value 0 means "not set": map keeps the base sizeValue. The named sizes run SMALL = 1 to
         * LARGE = 3.
         */
        val UNSPECIFIED: TopActionsSizeValue = TopActionsSizeValue(0)

        /**
         * Large should be used in the majority of the cases
         */
        val LARGE: TopActionsSizeValue = TopActionsSizeValue(3)

        /**
         * Medium should be used as the top action will not represent an intention change, it only provides
         * small information related to the states or steps.
         */
        val MEDIUM: TopActionsSizeValue = TopActionsSizeValue(2)

        /**
         * Small should be used as the top action will not represent an intention change and the screen
         * header will not change with state variation.
         */

        val SMALL: TopActionsSizeValue = TopActionsSizeValue(1)
    }
}
