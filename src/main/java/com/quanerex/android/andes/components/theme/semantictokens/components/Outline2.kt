/*
 * Pairs an outline color with a Segment made of a shadow style and a border width, comparing and
 * hashing both parts.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

internal class Outline2(
    val color: ColorValue = ColorValue(),
    val segment: Segment = Segment()
) {

    override fun hashCode(): Int {
        // Hashes color.value rather than color. Since ColorValue.hashCode returns
        // value.hashCode(), the result is the same and stays consistent with equals.
        var result = color.value.hashCode()
        result = 31 * result + segment.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Outline2) return false
        return color == other.color && segment == other.segment
    }

    companion object {

        /**
         * Combines the unspecified defaults of color and segment.
         */
        val Default = Outline2(
            color = ColorValue.Default,
            segment = Segment.Default
        )
    }
}
