package com.quanerex.android.andes.components.popover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Represents the style of a Popover component.
 *
 * This class groups the size, the color and the dismiss button style of the Popover.
 */
public class AndesPopoverStyle internal constructor(
    internal val size: AndesPopoverSize,
    internal val color: AndesPopoverColor,
    internal val andesDismissButtonStyle: DismissButtonStyle
) : Mapper<AndesPopoverStyle> {

    /**
     * Creates an instance of [AndesPopoverStyle] with the specified properties.
     * @param paddingTop The padding at the top of the Popover.
     * @param paddingBottom The padding at the bottom of the Popover.
     * @param paddingStart The padding at the start (left) of the Popover.
     * @param paddingEnd The padding at the end (right) of the Popover.
     * @param marginTop The margin at the top of the Popover.
     * @param marginBottom The margin at the bottom of the Popover.
     * @param marginStart The margin at the start (left) of the Popover.
     * @param marginEnd The margin at the end (right) of the Popover.
     * @param iconSize The size of the icon within the Popover.
     * @param closeButtonSize The size of the close button within the Popover.
     * @param cornerRadius The radius for the rounded corners of the Popover.
     * @param borderWidth The width of the border around the Popover.
     * @param contentSpacing The spacing between the content and the icon/close button.
     * @param titleSpacing The spacing between the title and the message.
     * @param messageSpacing The spacing between the message and the bottom of the Popover.
     * @param actionSpacing The spacing between elements in the actions row.
     * @param footerPadding The padding around the footer content.
     * @param headerPadding The padding around the header content.
     * @param elevation The elevation (shadow depth) of the Popover.
     * @param strokeWidth The stroke width for icons within the Popover.
     * @param backgroundColor The background color of the Popover.
     * @param borderColor The border color of the Popover.
     * @param andesDismissButtonStyle Partial style to override the defaults of the dismiss button.
     */
    public constructor(
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        marginTop: Dp = Dp.Unspecified,
        marginBottom: Dp = Dp.Unspecified,
        marginStart: Dp = Dp.Unspecified,
        marginEnd: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        closeButtonSize: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        contentSpacing: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        messageSpacing: Dp = Dp.Unspecified,
        actionSpacing: Dp = Dp.Unspecified,
        footerPadding: Dp = Dp.Unspecified,
        headerPadding: Dp = Dp.Unspecified,
        elevation: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        andesDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    ) : this(
        AndesPopoverSize(
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            marginTop = marginTop,
            marginBottom = marginBottom,
            marginStart = marginStart,
            marginEnd = marginEnd,
            iconSize = iconSize,
            closeButtonSize = closeButtonSize,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
            contentSpacing = contentSpacing,
            titleSpacing = titleSpacing,
            messageSpacing = messageSpacing,
            actionSpacing = actionSpacing,
            footerPadding = footerPadding,
            headerPadding = headerPadding,
            elevation = elevation,
            strokeWidth = strokeWidth
        ),
        AndesPopoverColor(
            backgroundColor = backgroundColor,
            borderColor = borderColor
        ),
        andesDismissButtonStyle = andesDismissButtonStyle
    )

    /**
     * Maps the style properties from the given `other` [Mapper] instance to this [AndesPopoverStyle] instance.
     *
     * If a property in the `other` instance is `Dp.Unspecified`, the corresponding property in this instance is retained.
     *
     * @param other The [Mapper] instance to map the style properties from.
     * @return A new [AndesPopoverStyle] instance with the mapped style properties.
     */
    override fun map(other: Mapper<AndesPopoverStyle>): AndesPopoverStyle = other.let {
        // Only another AndesPopoverStyle can be merged in; any other Mapper makes this cast throw
        // ClassCastException.
        it as AndesPopoverStyle
        // When the override's size equals AndesPopoverSize.Default, this size is kept whole: text
        // styles, every dimension and offset.
        val newSize = if (it.size == AndesPopoverSize.Default) {
            size
        } else {
            // Dp.Unspecified carries a NaN value, so isNaN marks a dimension the override left
            // open and this one's is kept. For example, an override with only cornerRadius = 8.dp
            // changes just the corner radius. Text styles are merged with TextStyle.merge, so the
            // override's set attributes win. offset has no parameter in the public constructor, so
            // it changes here only when the override was built with a size that sets it.
            size.copy(
                titleTextStyle = size.titleTextStyle.merge(it.size.titleTextStyle),
                messageTextStyle = size.messageTextStyle.merge(it.size.messageTextStyle),
                paddingTop = if (it.size.paddingTop.value.isNaN()) size.paddingTop else it.size.paddingTop,
                paddingBottom = if (it.size.paddingBottom.value.isNaN()) size.paddingBottom else it.size.paddingBottom,
                paddingStart = if (it.size.paddingStart.value.isNaN()) size.paddingStart else it.size.paddingStart,
                paddingEnd = if (it.size.paddingEnd.value.isNaN()) size.paddingEnd else it.size.paddingEnd,
                marginTop = if (it.size.marginTop.value.isNaN()) size.marginTop else it.size.marginTop,
                marginBottom = if (it.size.marginBottom.value.isNaN()) size.marginBottom else it.size.marginBottom,
                marginStart = if (it.size.marginStart.value.isNaN()) size.marginStart else it.size.marginStart,
                marginEnd = if (it.size.marginEnd.value.isNaN()) size.marginEnd else it.size.marginEnd,
                iconSize = if (it.size.iconSize.value.isNaN()) size.iconSize else it.size.iconSize,
                closeButtonSize = if (it.size.closeButtonSize.value.isNaN()) size.closeButtonSize else it.size.closeButtonSize,
                cornerRadius = if (it.size.cornerRadius.value.isNaN()) size.cornerRadius else it.size.cornerRadius,
                borderWidth = if (it.size.borderWidth.value.isNaN()) size.borderWidth else it.size.borderWidth,
                contentSpacing = if (it.size.contentSpacing.value.isNaN()) size.contentSpacing else it.size.contentSpacing,
                titleSpacing = if (it.size.titleSpacing.value.isNaN()) size.titleSpacing else it.size.titleSpacing,
                messageSpacing = if (it.size.messageSpacing.value.isNaN()) size.messageSpacing else it.size.messageSpacing,
                actionSpacing = if (it.size.actionSpacing.value.isNaN()) size.actionSpacing else it.size.actionSpacing,
                offset = if (it.size.offset.value.isNaN()) size.offset else it.size.offset,
                footerPadding = if (it.size.footerPadding.value.isNaN()) size.footerPadding else it.size.footerPadding,
                headerPadding = if (it.size.headerPadding.value.isNaN()) size.headerPadding else it.size.headerPadding,
                elevation = if (it.size.elevation.value.isNaN()) size.elevation else it.size.elevation,
                strokeWidth = if (it.size.strokeWidth.value.isNaN()) size.strokeWidth else it.size.strokeWidth
            )
        }

        // Colors are merged field by field: Color.Unspecified in the override keeps this style's
        // color; any other color replaces it.
        val newColor = AndesPopoverColor(
            backgroundColor = if (it.color.backgroundColor == Color.Unspecified) {
                color.backgroundColor
            } else {
                it.color.backgroundColor
            },
            borderColor = if (it.color.borderColor == Color.Unspecified) {
                color.borderColor
            } else {
                it.color.borderColor
            },
        )

        // The dismiss button part is combined by DismissButtonStyle.merge with the override passed
        // as its argument. A new style is returned in every case, including when nothing was
        // overridden.
        AndesPopoverStyle(
            size = newSize,
            color = newColor,
            andesDismissButtonStyle = andesDismissButtonStyle.merge(it.andesDismissButtonStyle)
        )
    }

    /**
     * Two styles are equal when size, color and dismiss button style are all equal. This must stay
     * in step with hashCode so equal styles hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesPopoverStyle) return false

        val otherSize = other.size
        val otherColor = other.color
        if (size != otherSize) return false
        if (color != otherColor) return false
        return andesDismissButtonStyle == other.andesDismissButtonStyle
    }

    /**
     * Combines the same three parts that equals compares, each step multiplying the running result
     * by 31.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + andesDismissButtonStyle.hashCode()
        return result
    }

    /**
     * default() and slot() read theme values through composable calls, so they can only be called
     * during composition. slot() starts from the default size but sets marginTop, marginBottom,
     * paddingStart and paddingEnd to the theme's medium inset. It also gives the dismiss button
     * the onFill background type.
     */
    internal companion object {
        /** Style whose parts are all unspecified. */
        private val Unspecified = AndesPopoverStyle(
            size = AndesPopoverSize.Default,
            color = AndesPopoverColor.Default,
            andesDismissButtonStyle = DismissButtonStyle.Unspecified
        )

        /**
         * Creates a default instance of [AndesPopoverStyle].
         *
         * @return The default [AndesPopoverStyle].
         */
        @Composable
        @Stable
        fun default() = AndesPopoverStyle(
            size = AndesPopoverSize.default(),
            color = AndesPopoverColor.default(),
            andesDismissButtonStyle = DismissButtonStyle.default()
        )

        /**
         * Creates a default instance of [AndesPopoverStyle] for slot usage.
         *
         * @return The default [AndesPopoverStyle].
         */
        @Composable
        fun slot() = AndesPopoverStyle(
            size = AndesPopoverSize.default().copy(
                marginTop = AndesTheme.spacing.inset.medium,
                paddingEnd = AndesTheme.spacing.inset.medium,
                marginBottom = AndesTheme.spacing.inset.medium,
                paddingStart = AndesTheme.spacing.inset.medium,
            ),
            color = AndesPopoverColor.default(),
            andesDismissButtonStyle = DismissButtonStyle.default().copy(
                backgroundType = AndesDismissButtonBackgroundType.onFill()
            )
        )
    }
}
