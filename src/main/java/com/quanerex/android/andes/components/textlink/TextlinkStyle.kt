/*
 * Bundles a textlink's size, colors, text decoration and trailing icon style, and layers one style
 * over another through map. A partial style, often built with the secondary constructor, is mapped
 * onto a full base such as default(). Values set in the argument win, and unset ones keep the base
 * value. TextlinkLocals uses DEFAULT as the initial value of its composition local.
 */
package com.quanerex.android.andes.components.textlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.isEmpty

/**
 * Internal use only
 * Encapsulates all the properties that can be granularly adjusted to style a Textlink
 *
 * @property size defines the size of the textlink
 * @property color defines the colors of the textlink
 */
class TextlinkStyle(
    val size: TextlinkSize,
    val color: TextlinkBackgroundColors,
    val textDecoration: TextlinkDecorationConfig = TextlinkDecorationConfig(),
    val trailingIconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<TextlinkStyle> {

    /**
     * Builds an override style that sets only spacing, gap, decoration or icon; a call with no
     * arguments resolves here, since the primary constructor needs size and color.
     */
    constructor(
        spacing: Dp = Dp.Unspecified,
        gap: Dp = Dp.Unspecified,
        textDecoration: TextlinkDecorationConfig = TextlinkDecorationConfig(),
        trailingIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        size = TextlinkSize(
            spacing = spacing,
            gap = gap
        ),
        color = TextlinkBackgroundColors(),
        textDecoration = textDecoration,
        trailingIconStyle = trailingIconStyle
    )

    companion object {
        // Goes through the secondary constructor, so every dimension of its size is Unspecified.
        val DEFAULT = TextlinkStyle()

        // Calls the @Composable TextlinkSize.small(), so it can only run during composition.
        @Composable
        internal fun default() = TextlinkStyle(
            size = TextlinkSize.small(),
            color = TextlinkBackgroundColors.default(),
            textDecoration = TextlinkDecorationConfig.default()
        )
    }

    /**
     * The class is not a data class, so this copy stands in for one; any part not passed keeps the
     * same object reference.
     */
    fun copy(
        size: TextlinkSize = this.size,
        color: TextlinkBackgroundColors = this.color,
        textDecoration: TextlinkDecorationConfig = this.textDecoration,
        trailingIconStyle: AndesIconStyle = this.trailingIconStyle
    ): TextlinkStyle = TextlinkStyle(size, color, textDecoration, trailingIconStyle)

    override fun map(mapper: Mapper<TextlinkStyle>): TextlinkStyle {
        // The cast throws ClassCastException for any other Mapper implementation, so only a
        // TextlinkStyle can be merged in.
        val other = mapper as TextlinkStyle

        val otherSizeStyle = other.size
        // Example: base spacing 8.dp, other spacing Unspecified, other gap 4.dp gives spacing 8.dp
        // and gap 4.dp. The text styles go through AndesTextStyle.merge.
        val mergedSize = when {
            // Nothing to merge when the other size leaves every value unset
            otherSizeStyle.textStyle.isEmpty() &&
                otherSizeStyle.size.isUnspecified &&
                otherSizeStyle.spacing.isUnspecified &&
                otherSizeStyle.minSize.isUnspecified &&
                otherSizeStyle.gap.isUnspecified -> this.size
            else -> TextlinkSize(
                textStyle = this.size.textStyle.merge(otherSizeStyle.textStyle),
                size = otherSizeStyle.size.takeOrElse { this.size.size },
                spacing = otherSizeStyle.spacing.takeOrElse { this.size.spacing },
                minSize = otherSizeStyle.minSize.takeOrElse { this.size.minSize },
                gap = otherSizeStyle.gap.takeOrElse { this.size.gap }
            )
        }

        // The color and icon merges go to their own types, with this as the receiver and other as
        // the argument.
        val mergedColor = this.color.merge(other.color)

        val otherDecoration = other.textDecoration
        val mergedDecoration = when {
            // If neither decoration is set, the base is kept. Otherwise each null field falls back
            // on its own: an other with only baseDecoration set keeps the base's
            // underlineDecoration.
            otherDecoration.isDefault() -> this.textDecoration
            else -> TextlinkDecorationConfig(
                otherDecoration.baseDecoration ?: this.textDecoration.baseDecoration,
                otherDecoration.underlineDecoration ?: this.textDecoration.underlineDecoration
            )
        }

        val mergedIconStyle = this.trailingIconStyle.merge(other.trailingIconStyle)

        return TextlinkStyle(
            size = mergedSize,
            color = mergedColor,
            textDecoration = mergedDecoration,
            trailingIconStyle = mergedIconStyle
        )
    }

    /**
     * Checks only for nulls, so a config that sets any field counts as an override.
     */
    private fun TextlinkDecorationConfig.isDefault(): Boolean =
        baseDecoration == null && underlineDecoration == null

    /**
     * Compares the four parts by value, so the size comparison relies on TextlinkSize.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextlinkStyle) return false

        if (size != other.size) return false
        if (color != other.color) return false
        if (textDecoration != other.textDecoration) return false
        if (trailingIconStyle != other.trailingIconStyle) return false

        return true
    }

    /**
     * Mixes the same four parts that equals compares, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + textDecoration.hashCode()
        result = 31 * result + trailingIconStyle.hashCode()
        return result
    }
}
