package com.quanerex.android.andesui.compose.components.text

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The constructor is private, so instances come only from Default, Empty or merge.
 */
class AndesTextSpacing private constructor(
    /**
     * the width of a text
     */
    internal val width: Dp,
    /**
     * the height of a text
     */
    internal val height: Dp
) {
    companion object {
        /**
         * This property contains a default configuration of [AndesTextSpacing]
         */
        val Default = AndesTextSpacing(width = 0.dp, height = 0.dp)

        /**
         * This property contains a [AndesTextSpacing] without values
         */
        val Empty = AndesTextSpacing(Dp.Unspecified, Dp.Unspecified)
    }

    /**
     * Merge the text spacing values with a same type object
     *
     * @param other container with de values to merge
     * @return [AndesTextSpacing] with de properties merged. In the case that some value(s) of [other]
     * is NaN take them from this object.
     */
    internal fun merge(other: AndesTextSpacing): AndesTextSpacing {

        // Dp.Unspecified is NaN, so this treats an unspecified width or height as "not set".
        // Example: 8.dp by 0.dp merged with Empty stays 8.dp by 0.dp.
        val reggerdw = if (other.width.value.isNaN()) {
            width
        } else {
            other.width
        }
        val reggerdh = if (other.height.value.isNaN()) {
            height
        } else {
            other.height
        }

        return AndesTextSpacing(reggerdw, reggerdh)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTextSpacing) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
