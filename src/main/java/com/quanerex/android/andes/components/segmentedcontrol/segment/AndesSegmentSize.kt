/*
 * Describes the dimensions, text styles, paddings, thumbnail size and corner shape of a segment,
 * and lets one set of these be layered over another. Every property defaults to an unspecified
 * marker, so a partly filled instance can be merged onto a complete one through plus, where the
 * set values of the right-hand side win. The composable large and small factories build complete
 * presets from theme tokens. equals and hashCode compare all eleven stored properties.
 */
package com.quanerex.android.andes.components.segmentedcontrol.segment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Dp.Unspecified has a NaN value, which is how plus recognizes a height or padding that was never
 * set. The default AndesShapes.shape plays the same role for shape, so passing that shape
 * explicitly never replaces another shape in a merge.
 */
class AndesSegmentSize(
    internal val height: Dp = Dp.Unspecified,
    internal val selectedTextStyle: AndesTextStyle = AndesTextStyle(),
    internal val unSelectedTextStyle: AndesTextStyle = AndesTextStyle(),
    internal val size: DpSize = DpSize.Unspecified,
    internal val leftPadding: Dp = Dp.Unspecified,
    internal val rightPadding: Dp = Dp.Unspecified,
    internal val topPadding: Dp = Dp.Unspecified,
    internal val bottomPadding: Dp = Dp.Unspecified,
    internal val cornerPadding: Dp = Dp.Unspecified,
    internal val thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.Default,
    internal val shape: Shape = AndesShapes.shape,
    // Only sets this constructor's signature apart from the deprecated one.
    @Suppress("UNUSED_PARAMETER") isInternal: Boolean = true,
) {

    /**
     * HIDDEN keeps this constructor in compiled output so already built callers still link, while
     * Kotlin source can no longer call it.
     */
    @Deprecated(
        message = "This class was modified to internal visibility. Please use AndesSegmentStyle to customize the segment.",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Forwards every argument unchanged, and isInternal takes its default, so both constructors
     * build the same object.
     */
    constructor(
        height: Dp = Dp.Unspecified,
        selectedTextStyle: AndesTextStyle = AndesTextStyle(),
        unSelectedTextStyle: AndesTextStyle = AndesTextStyle(),
        size: DpSize = DpSize.Unspecified,
        leftPadding: Dp = Dp.Unspecified,
        rightPadding: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        cornerPadding: Dp = Dp.Unspecified,
        thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.Default,
        shape: Shape = AndesShapes.shape,
    ) : this(
        height = height,
        selectedTextStyle = selectedTextStyle,
        unSelectedTextStyle = unSelectedTextStyle,
        size = size,
        leftPadding = leftPadding,
        rightPadding = rightPadding,
        topPadding = topPadding,
        bottomPadding = bottomPadding,
        cornerPadding = cornerPadding,
        thumbnailSize = thumbnailSize,
        shape = shape,
    )

    // Values set in [other] take precedence; unspecified ones keep this size's values.
    internal operator fun plus(other: AndesSegmentSize) = AndesSegmentSize(
        height = other.height.takeUnless { it.value.isNaN() } ?: height,
        selectedTextStyle = selectedTextStyle + other.selectedTextStyle,
        unSelectedTextStyle = unSelectedTextStyle + other.unSelectedTextStyle,
        size = other.size.takeUnless { it == DpSize.Unspecified } ?: size,
        leftPadding = other.leftPadding.takeUnless { it.value.isNaN() } ?: leftPadding,
        rightPadding = other.rightPadding.takeUnless { it.value.isNaN() } ?: rightPadding,
        topPadding = other.topPadding.takeUnless { it.value.isNaN() } ?: topPadding,
        bottomPadding = other.bottomPadding.takeUnless { it.value.isNaN() } ?: bottomPadding,
        cornerPadding = other.cornerPadding.takeUnless { it.value.isNaN() } ?: cornerPadding,
        shape = other.shape.takeUnless { it == AndesShapes.shape } ?: shape,
        thumbnailSize = thumbnailSize.merge(other.thumbnailSize),
    )

    /**
     * Compares every stored property. isInternal is not stored, so it never affects equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is unequal.
        if (other !is AndesSegmentSize) return false
        if (this.height != other.height ||
            this.selectedTextStyle != other.selectedTextStyle ||
            this.unSelectedTextStyle != other.unSelectedTextStyle ||
            this.size != other.size ||
            this.leftPadding != other.leftPadding ||
            this.rightPadding != other.rightPadding ||
            this.topPadding != other.topPadding ||
            this.bottomPadding != other.bottomPadding ||
            this.cornerPadding != other.cornerPadding ||
            this.shape != other.shape ||
            this.thumbnailSize != other.thumbnailSize
        ) {
            return false
        }
        return true
    }

    /**
     * Folds in the same properties that equals compares, using the usual multiply-by-31 chain, so
     * equal sizes hash equally.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + selectedTextStyle.hashCode()
        result = 31 * result + unSelectedTextStyle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + leftPadding.hashCode()
        result = 31 * result + rightPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + cornerPadding.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + thumbnailSize.hashCode()
        return result
    }

    companion object {

        /**
         * Every property is unspecified. Merging this onto another size leaves that size's height,
         * size, paddings and shape unchanged.
         */
        val Default = AndesSegmentSize()

        /**
         * Composable because it reads tokens from AndesTheme during composition. Both text styles
         * use the medium body style, cut to one ellipsized line, and width and height come from
         * the medium segment tokens. For example, large() + AndesSegmentSize(leftPadding = 4.dp)
         * keeps this height, size, the other paddings and the shape, and takes 4.dp as
         * leftPadding.
         */
        @Composable
        fun large() = AndesSegmentSize(
            height = CoreTokens2.largeHeight,
            selectedTextStyle = AndesTheme.typography.body.medium.regular.copy(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            unSelectedTextStyle = AndesTheme.typography.body.medium.regular.copy(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            size = DpSize(
                width = AndesTheme.sizes.width.segment.medium,
                height = AndesTheme.sizes.height.segment.medium,
            ),
            thumbnailSize = AndesThumbnailSize.tiny(),
            leftPadding = AndesTheme.spacing.gap.small,
            rightPadding = AndesTheme.spacing.padding.large,
            topPadding = AndesTheme.spacing.padding.large,
            bottomPadding = AndesTheme.spacing.padding.small,
            cornerPadding = AndesTheme.spacing.padding.small,
            shape = RoundedCornerShape(
                AndesTheme.borders.radius
                    .segment
                    .small,
            ),
        )

        /**
         * Has the same paddings and corner radius as large. It differs by using the small body
         * style, the small segment width and height tokens, CoreTokens2.smallHeight and the xTiny
         * thumbnail.
         */
        @Composable
        fun small() = AndesSegmentSize(
            height = CoreTokens2.smallHeight,
            selectedTextStyle = AndesTheme.typography.body.small.regular.copy(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            unSelectedTextStyle = AndesTheme.typography.body.small.regular.copy(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            size = DpSize(
                width = AndesTheme.sizes.width.segment.small,
                height = AndesTheme.sizes.height.segment.small,
            ),
            thumbnailSize = AndesThumbnailSize.xTiny(),
            leftPadding = AndesTheme.spacing.gap.small,
            rightPadding = AndesTheme.spacing.padding.large,
            topPadding = AndesTheme.spacing.padding.large,
            bottomPadding = AndesTheme.spacing.padding.small,
            cornerPadding = AndesTheme.spacing.padding.small,
            shape = RoundedCornerShape(
                AndesTheme.borders.radius
                    .segment
                    .small,
            ),
        )
    }
}
