package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Defines the size of an [AndesProgressIndicatorLinear]
 *
 * Use [AndesProgressIndicatorSize.small] to create a thin indicator
 *
 * Use [AndesProgressIndicatorSize.large] to create a thick indicator
 *
 * @param textLabelStyle Sets the text style for the label
 * @param textCounterStyle Sets the text style for the counter
 * @param trackHeight The height of the indicator track and the segments in the track
 * @param labelSpacing The spacing for the labels
 * @param segmentSpacing The space between segments
 * @param cornerRadius The corner radius for the track and the segments inside the track
 * @param paddingStart Padding for the start side of the text label
 * @param paddingEnd Padding for the end side of the text counter
 * @param size A [DpSize] to define the width and height values for the indicator
 * @param comparisonTextStyle Sets the text style for the comparison text
 */
class AndesProgressIndicatorSize(
    val textLabelStyle: AndesTextStyle = AndesTextStyle(),
    val textCounterStyle: AndesTextStyle = AndesTextStyle(),
    val trackHeight: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val segmentSpacing: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    // Width and Height
    val size: DpSize = DpSize.Unspecified,
    val comparisonTextStyle: AndesTextStyle = AndesTextStyle(),
) {
    /**
     * large and small read AndesTheme, so they can only be called from a composable. Default is a
     * plain value with every Dp and the DpSize left Unspecified and fresh AndesTextStyle
     * instances, for callers that supply their own look.
     */
    companion object {

        /**
         * Returns the large [AndesProgressIndicatorSize] built from the current theme.
         */
        @Composable
        fun large(): AndesProgressIndicatorSize {
            // Differs from small in its text styles, in using the progress large track height, in
            // using labelGap rather than element gap for labelSpacing, and in its 3.dp width
            // against 2.dp. Segment spacing, corner radius and paddings match small.
            return AndesProgressIndicatorSize(
                textLabelStyle = AndesTheme.typography.text.large.regular,
                textCounterStyle = AndesTheme.typography.text.large.regular,
                trackHeight = AndesTheme.sizes.progress.large,
                labelSpacing = AndesTheme.spacing.component.labelGap,
                segmentSpacing = AndesTheme.spacing.element.gap,
                cornerRadius = AndesTheme.borders.radius.track,
                paddingStart = AndesTheme.spacing.element.padding,
                paddingEnd = AndesTheme.spacing.element.padding,
                size =
                    DpSize(
                        width = 3.dp,
                        height = AndesTheme.sizes.progress.labelHeight,
                    ),
                comparisonTextStyle = AndesTheme.typography.text.large.regular,
            )
        }

        /**
         * Returns the small [AndesProgressIndicatorSize] built from the current theme.
         */
        @Composable
        fun small(): AndesProgressIndicatorSize {
            // Uses element gap for both labelSpacing and segmentSpacing, unlike large.
            return AndesProgressIndicatorSize(
                textLabelStyle = AndesTheme.typography.text.small.regular,
                textCounterStyle = AndesTheme.typography.text.small.regular,
                trackHeight = AndesTheme.sizes.progress.small,
                labelSpacing = AndesTheme.spacing.element.gap,
                segmentSpacing = AndesTheme.spacing.element.gap,
                cornerRadius = AndesTheme.borders.radius.track,
                paddingStart = AndesTheme.spacing.element.padding,
                paddingEnd = AndesTheme.spacing.element.padding,
                size =
                    DpSize(
                        width = 2.dp,
                        height = AndesTheme.sizes.progress.labelHeight,
                    ),
                comparisonTextStyle = AndesTheme.typography.text.small.regular,
            )
        }

        /**
         * Default values for a [AndesProgressIndicatorSize]
         */
        val Default: AndesProgressIndicatorSize = AndesProgressIndicatorSize()
    }

    /**
     * This is a plain class, so without this override two instances built from the same theme
     * values would differ by reference. Equality here is by all ten properties. Any property added
     * to the constructor must also be compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorSize) return false

        if (textLabelStyle != other.textLabelStyle) return false
        if (textCounterStyle != other.textCounterStyle) return false
        if (trackHeight != other.trackHeight) return false
        if (labelSpacing != other.labelSpacing) return false
        if (segmentSpacing != other.segmentSpacing) return false
        if (cornerRadius != other.cornerRadius) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (size != other.size) return false
        if (comparisonTextStyle != other.comparisonTextStyle) return false

        return true
    }

    /**
     * Hashes the same ten properties that equals compares, so equal sizes always share a hash. A
     * property added to equals must be added here too, or the equals and hashCode contract breaks.
     */
    override fun hashCode(): Int {
        var result = textLabelStyle.hashCode()
        result = 31 * result + textCounterStyle.hashCode()
        result = 31 * result + trackHeight.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + segmentSpacing.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + comparisonTextStyle.hashCode()
        return result
    }
}
