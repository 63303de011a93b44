/*
 * Holds the text style, dimensions, spacing, shape and line limit that a shortcut component is
 * laid out with, bundled as one immutable value. Its Dp properties default to Dp.Unspecified and
 * maxLines defaults to -1, so DEFAULT carries no concrete sizes. The medium and small presets fill
 * every field from AndesTheme and from the thumbnail and badge presets, so they are composable and
 * must be called during composition. equals and hashCode are written by hand over the same
 * fourteen properties, so instances behave as values in comparisons, maps and sets.
 */
package com.quanerex.android.andes.components.shortcut

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.badge.BadgePillSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Defines the text style and dimensions for a [AndesShortcut]
 *
 * @param textStyle Configurates the style of title of the element.
 * @param size Configurates the size of the component.
 * @param thumbnailSize Configurates the size of the thumbnail.
 * @param badgePillSize Configurates the size of the badge pill.
 * @param contentPadding Configurates the padding of the content.
 * @param shape Configurates the shape of the component.
 */
public class AndesShortcutSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val firstSize: Dp = Dp.Unspecified,
    val secondSize: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
    val gap: Dp = Dp.Unspecified,
    val thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.DEFAULT,
    val badgePillSize: BadgePillSize = BadgePillSize.DEFAULT,
    val contentPadding: Dp = Dp.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val spacingTop: Dp = Dp.Unspecified,
    val maxLines: Int = -1,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
) {
    /**
     * Compares all fourteen properties in turn and returns false at the first mismatch. Two
     * distinct instances built from the same theme values therefore compare equal, as long as each
     * nested value, such as the shape, compares equal too.
     */
    override fun equals(other: Any?): Boolean {
        // Returning true for the same instance skips comparing every field.
        if (this === other) return true
        // Rejects null and other types. After this check, other is smart-cast, which lets the
        // lines below read its properties.
        if (other !is AndesShortcutSize) return false
        if (textStyle != other.textStyle) return false
        if (firstSize != other.firstSize) return false
        if (secondSize != other.secondSize) return false
        if (size != other.size) return false
        if (thumbnailSize != other.thumbnailSize) return false
        if (badgePillSize != other.badgePillSize) return false
        if (contentPadding != other.contentPadding) return false
        if (shape != other.shape) return false
        if (spacingTop != other.spacingTop) return false
        if (gap != other.gap) return false
        if (maxLines != other.maxLines) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false
        return true
    }

    /**
     * Folds in the same fourteen properties that equals compares, so equal instances always get
     * the same hash. Each step multiplies the running value by 31 and adds the next hash. For
     * example, a running value of 2 and a firstSize hash of 5 give 31 * 2 + 5 = 67. Int overflow
     * simply wraps around.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + firstSize.hashCode()
        result = 31 * result + secondSize.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + thumbnailSize.hashCode()
        result = 31 * result + badgePillSize.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + spacingTop.hashCode()
        result = 31 * result + gap.hashCode()
        // maxLines is already an Int, so it is added directly without calling hashCode. For
        // DEFAULT, this step adds -1.
        result = 31 * result + maxLines
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        return result
    }

    /**
     * DEFAULT is built once, when the companion is initialised, while medium and small build a new
     * instance on every call from the current AndesTheme. The two presets share the box width and
     * height, gap, shape and spacingTop. They differ in title typography, first and second
     * heights, thumbnail size, maxLines and the start, end and bottom paddings. Each preset sets
     * its title style's own maxLines to 2, separately from the maxLines field, which is 3 for
     * medium and 4 for small.
     */
    companion object {
        /**
         * A [AndesShortcutSize] with unspecified dimensions and default styles.
         */
        val DEFAULT: AndesShortcutSize = AndesShortcutSize()

        /**
         * Returns a [AndesShortcutSize] with default MEDIUM values.
         */
        @Composable
        public fun medium(): AndesShortcutSize = AndesShortcutSize(
            textStyle = AndesTheme.typography.styles.primary.regular.copy(
                textAlign = TextAlign.Center,
                maxLines = 2,
            ),
            firstSize = AndesTheme.sizes.primary.height,
            secondSize = AndesTheme.sizes.secondary.height,
            size = DpSize(
                width = AndesTheme.sizes.secondary.box.width,
                height = AndesTheme.sizes.primary.box.width,
            ),
            gap = AndesTheme.spacing.regular.box.padding,
            thumbnailSize = AndesThumbnailSize.small(),
            badgePillSize = BadgePillSize.medium(),
            contentPadding = AndesTheme.spacing.compact.padding,
            shape = RoundedCornerShape(AndesTheme.borders.corner.radius.value),
            spacingTop = AndesTheme.spacing.regular.spacing,
            maxLines = 3,
            paddingStart = AndesTheme.spacing.compact.padding,
            paddingEnd = AndesTheme.spacing.compact.padding,
            paddingBottom = AndesTheme.spacing.regular.spacing,
        )

        /**
         * Returns a [AndesShortcutSize] with default SMALL values.
         */
        @Composable
        public fun small(): AndesShortcutSize = AndesShortcutSize(
            textStyle = AndesTheme.typography.styles.secondary.regular.copy(
                textAlign = TextAlign.Center,
                maxLines = 2,
            ),
            firstSize = AndesTheme.sizes.secondary.smallHeight,
            secondSize = AndesTheme.sizes.primary.smallHeight,
            size = DpSize(
                width = AndesTheme.sizes.secondary.box.width,
                height = AndesTheme.sizes.primary.box.width,
            ),
            gap = AndesTheme.spacing.regular.box.padding,
            thumbnailSize = AndesThumbnailSize.xSmall(),
            badgePillSize = BadgePillSize.medium(),
            contentPadding = AndesTheme.spacing.compact.padding,
            shape = RoundedCornerShape(AndesTheme.borders.corner.radius.value),
            spacingTop = AndesTheme.spacing.regular.spacing,
            maxLines = 4,
            paddingStart = AndesTheme.spacing.compact.spacing,
            paddingEnd = AndesTheme.spacing.compact.inset,
            paddingBottom = AndesTheme.spacing.regular.smallSpacing,
        )
    }
}
