package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines the [size] and [strokeWidth] of a [AndesCircularProgressIndicator].
 *
 */
@Immutable
class ProgressIndicatorSizes(
    /*
     * Stroke width of the indicator
     */
    val strokeWidth: Dp,
    /*
     * Size of the indicator
     */
    val size: Dp,
    /*
     * Text style for the label
     */
    val textStyle: TextStyle,
    /*
     * Spacing between the indicator and the label
     */
    val spacing: Dp
) {

    /**
     * Preset indicator diameters. AndesCircularProgressIndicator compares the resolved size
     * against SmallSize to choose between a row and a column layout.
     */
    companion object {
        /**
         * Specifies a small size for the progress indicator component.
         */
        val SmallSize = 16.dp

        /**
         * Specifies a medium size for the progress indicator component.
         */
        val MediumSize = 24.dp

        /**
         * Specifies a large size for the progress indicator component.
         */
        val LargeSize = 32.dp

        /**
         * Specifies a extra large size for the progress indicator component.
         */
        val XLargeSize = 64.dp

        /**
         * The default [ProgressIndicatorSizes].
         */
        internal val DEFAULT = ProgressIndicatorSizes(
            strokeWidth = Dp.Unspecified,
            size = Dp.Unspecified,
            textStyle = TextStyle.Default,
            spacing = Dp.Unspecified
        )
    }

    /*
     * Compares two [ProgressIndicatorSizes] objects
     */
    override fun equals(other: Any?) =
        when {
            // Equality covers all four properties, and hashCode combines the same four properties.
            // Adding a property means updating both methods.
            this === other -> true
            other !is ProgressIndicatorSizes -> false
            size != other.size -> false
            strokeWidth != other.strokeWidth -> false
            textStyle != other.textStyle -> false
            spacing != other.spacing -> false
            else -> true
        }

    /*
     * Code for the hash of the object for a [HashMap]
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash. For example, hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31840.
        var result = strokeWidth.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + spacing.hashCode()
        return result
    }
}
