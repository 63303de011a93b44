/*
 * Describes the measurements of a segmented control (padding on each side, border width,
 * background shape, corner radius, height, corner inset) and the size used for its segments. Two
 * composable presets fill these from AndesTheme tokens, so they can only be called during
 * composition, while defaultStyle is built once without the theme. Equality and hashing cover all
 * ten properties, so separately built instances with the same values count as interchangeable.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Each Dp property defaults to Dp.Unspecified, so a no-argument instance carries no concrete
 * measurements, only AndesShapes.shape and AndesSegmentSize.Default.
 */
class AndesSegmentedControlSize(
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val backgroundShape: Shape = AndesShapes.shape,
    val cornerRadius: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val cornerInset: Dp = Dp.Unspecified,
    val segmentedSize: AndesSegmentSize = AndesSegmentSize.Default
) {

    // The extra legacyValue parameter is accepted for compatibility and ignored.
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This constructor will be removed in the future. Please use AndesSegmentedControlStyle to customize the segmented control."
    )
    /**
     * DeprecationLevel.HIDDEN keeps this signature out of Kotlin source resolution but leaves it
     * in the bytecode, so already compiled callers still link. It forwards the other ten values
     * positionally to the primary constructor in the same order.
     */
    constructor(
        paddingStart: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        backgroundShape: Shape = AndesShapes.shape,
        cornerRadius: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        cornerInset: Dp = Dp.Unspecified,
        legacyValue: Dp = Dp.Unspecified,
        segmentedSize: AndesSegmentSize = AndesSegmentSize.Default
    ) : this(
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom,
        borderWidth,
        backgroundShape,
        cornerRadius,
        height,
        cornerInset,
        segmentedSize
    )

    /**
     * Every constructor property is compared. backgroundShape relies on the Shape's own equals, so
     * two shapes built from the same radius match only if that Shape type compares by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesSegmentedControlSize) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false
        if (borderWidth != other.borderWidth) return false
        if (height != other.height) return false
        if (backgroundShape != other.backgroundShape) return false
        if (cornerRadius != other.cornerRadius) return false
        if (cornerInset != other.cornerInset) return false
        if (segmentedSize != other.segmentedSize) return false
        return true
    }

    /**
     * This hashes exactly the fields that equals compares, so equal instances get equal hashes;
     * keep both lists in step when adding a property. Int overflow in the 31 multiplier simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = paddingStart.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + cornerInset.hashCode()
        result = 31 * result + segmentedSize.hashCode()
        return result
    }

    companion object {

        /**
         * This is created when the companion object initializes, outside composition, so it cannot
         * read theme tokens and keeps the Unspecified defaults.
         */
        val defaultStyle = AndesSegmentedControlSize()

        /**
         * This returns a new instance on each call; under an unchanged theme these compare equal.
         * It differs from large() only in height and segmentedSize, and all four paddings use the
         * same small padding token.
         */
        @Composable
        fun small() = AndesSegmentedControlSize(
            paddingStart = AndesTheme.spacing.padding.small,
            paddingTop = AndesTheme.spacing.padding.small,
            paddingEnd = AndesTheme.spacing.padding.small,
            paddingBottom = AndesTheme.spacing.padding.small,
            borderWidth = AndesTheme.borders.width.thin,
            segmentedSize = AndesSegmentSize.small(),
            height = AndesTheme.sizes.control.small,
            backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.medium),
            cornerRadius = AndesTheme.borders.radius.indicator,
            cornerInset = AndesTheme.components.segmentedControl.container.segment.spacing.inset
        )
        /**
         * This matches small() except for the large control height and AndesSegmentSize.large().
         */
        @Composable
        fun large() = AndesSegmentedControlSize(
            paddingStart = AndesTheme.spacing.padding.small,
            paddingTop = AndesTheme.spacing.padding.small,
            paddingEnd = AndesTheme.spacing.padding.small,
            paddingBottom = AndesTheme.spacing.padding.small,
            borderWidth = AndesTheme.borders.width.thin,
            height = AndesTheme.sizes.control.large,
            segmentedSize = AndesSegmentSize.large(),
            backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.medium),
            cornerRadius = AndesTheme.borders.radius.indicator,
            cornerInset = AndesTheme.components.segmentedControl.container.segment.spacing.inset
        )
    }
}
