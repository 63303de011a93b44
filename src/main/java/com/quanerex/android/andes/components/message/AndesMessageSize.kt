package com.quanerex.android.andes.components.message

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This class is responsible for handling the size of the Message.
 */
class AndesMessageSize(
    /**
     * Padding of the message on the Start.
     */
    val paddingStart: Dp = Dp.Unspecified,

    /**
     * Padding of the message on the End.
     */
    val paddingEnd: Dp = Dp.Unspecified,

    /**
     * Padding of the message on the Top.
     */
    val paddingTop: Dp = Dp.Unspecified,

    /**
     * Padding of the message on the Bottom.
     */
    val paddingBottom: Dp = Dp.Unspecified,

    /**
     * Text style of the title inside the message.
     */
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),

    /**
     * Text style of the description inside the message.
     */
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),

    /**
     * Size of the leading icon (Start).
     */
    val iconSize: Dp = Dp.Unspecified,

    /**
     * Size of the close icon in the message (Top End).
     */
    val closeIconSize: Dp = Dp.Unspecified,

    /**
     * Spacing between the title and description texts.
     */
    val titleSpacing: Dp = Dp.Unspecified,

    /**
     * Spacing between the description and actions texts.
     */
    val descriptionSpacing: Dp = Dp.Unspecified,

    /**
     * Spacing between every action text.
     */
    val actionSpacing: Dp = Dp.Unspecified,

    /**
     * Spacing between every action text.
     */
    val contentSpacing: Dp = Dp.Unspecified,

    /**
     * Corner shape of the message.
     */
    val shape: Shape = AndesShapes.shape,

    /**
     * Border width of the message.
     */
    val borderWidth: Dp = Dp.Unspecified
) {

    /**
     * Structural equality over all fourteen fields, so two separately built sizes with the same
     * values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMessageSize) return false

        // Field order differs from the constructor, but the set must match hashCode; a field added
        // to the constructor must be added to both.
        return paddingTop == other.paddingTop &&
            paddingBottom == other.paddingBottom &&
            paddingStart == other.paddingStart &&
            paddingEnd == other.paddingEnd &&
            titleTextStyle == other.titleTextStyle &&
            descriptionTextStyle == other.descriptionTextStyle &&
            iconSize == other.iconSize &&
            closeIconSize == other.closeIconSize &&
            titleSpacing == other.titleSpacing &&
            descriptionSpacing == other.descriptionSpacing &&
            actionSpacing == other.actionSpacing &&
            contentSpacing == other.contentSpacing &&
            shape == other.shape &&
            borderWidth == other.borderWidth
    }

    override fun hashCode(): Int {
        // Hashes the same fourteen fields as equals, so equal sizes give equal hash codes; each
        // step multiplies the running value by 31 before adding the next field.
        var result = paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + descriptionTextStyle.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + closeIconSize.hashCode()
        result = 31 * result + titleSpacing.hashCode()
        result = 31 * result + descriptionSpacing.hashCode()
        result = 31 * result + actionSpacing.hashCode()
        result = 31 * result + contentSpacing.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + borderWidth.hashCode()
        return result
    }

    /**
     * Default holds Unspecified dimensions, default AndesTextStyle() values and AndesShapes.shape,
     * and needs no composition; default() reads AndesTheme and must be called from a composable.
     */
    companion object {

        /**
         * Default size to be used in the [AndesMessageSize]
         */
        val Default: AndesMessageSize = AndesMessageSize()

        /**
         * Retrieve [default] size used in [AndesMessageSize].
         *
         * @return size for [AndesMessageSize].
         *
         * @see AndesMessageSize
         */
        @Composable
        internal fun default() = AndesMessageSize(
            paddingStart = AndesTheme.spacing.primary.medium,
            paddingEnd = AndesTheme.spacing.primary.medium,
            paddingTop = AndesTheme.spacing.primary.medium,
            paddingBottom = AndesTheme.spacing.primary.medium,
            titleTextStyle = AndesTheme.typography.body.small.semibold,
            descriptionTextStyle = AndesTheme.typography.body.small.regular,
            iconSize = AndesTheme.sizes.icon.medium,
            closeIconSize = AndesTheme.sizes.icon.medium,
            titleSpacing = AndesTheme.spacing.primary.xxSmall,
            descriptionSpacing = AndesTheme.spacing.primary.xxSmall,
            actionSpacing = AndesTheme.spacing.primary.small,
            contentSpacing = AndesTheme.spacing.primary.small,
            shape = RoundedCornerShape(AndesTheme.borders.radius.medium),
            borderWidth = AndesTheme.borders.width.xSmall
        )
    }
}
