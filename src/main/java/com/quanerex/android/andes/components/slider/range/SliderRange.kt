package com.quanerex.android.andes.components.slider.range

/**
 * Represents a range between two values in a slider component.
 *
 * This inline class holds a packed [Long] value that contains both the start and end values
 * of the range, allowing efficient storage and retrieval of range boundaries.
 *
 * @property packedValue The packed long value containing start and end range values.
 * @constructor Creates a new SliderRange from a packed long value.
 */
@JvmInline
value class SliderRange internal constructor(val packedValue: Long) {

    /**
     * Start of the range, stored in the upper 32 bits of [packedValue].
     */
    val start: Float
        get() {
            // Compares the packed bits, so the NaN pair in Unspecified is detected even though NaN
            // never equals itself as a Float.
            check(packedValue != Unspecified) { "AndesSliderRange is unspecified" }
            // Shifting by 32 then toInt keeps only the upper half, which holds the start bits.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * End of the range, stored in the lower 32 bits of [packedValue].
     */
    val endInclusive: Float
        get() {
            check(packedValue != Unspecified) { "AndesSliderRange is unspecified" }
            // The mask drops the upper half, leaving the end bits.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    /**
     * Guards Unspecified because reading start or endInclusive would throw.
     */
    override fun toString(): String =
        if (packedValue != Unspecified) "$start..$endInclusive" else "FloatRange.Unspecified"

    companion object {
        /**
         * Unspecified range constant representing an invalid or undefined range state.
         */
        val Unspecified = AndesSliderRangeStateKt.createRange(Float.NaN, Float.NaN)
    }
}
