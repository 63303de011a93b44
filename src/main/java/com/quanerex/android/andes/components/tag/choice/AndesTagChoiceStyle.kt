/*
 * Describes how a tag choice looks: its colors, sizes, check icon style and drop shadow (offset,
 * blur, spread). The two flat-parameter constructors group their arguments into an
 * AndesTagChoiceColor and an AndesTagChoiceSize and pass them to the primary constructor.
 * default() reads the theme's low bottom shadow, so it can only be called from composition. map
 * lays a second style over this one. A field is taken from the second style whenever it is
 * specified, and kept from this one otherwise. equals and hashCode use the same six properties, so
 * styles built from equal parts compare and hash equally.
 */
package com.quanerex.android.andes.components.tag.choice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Class representing the style of a tag choice. Includes size and color information of such tag choice.
 *
 * @property size [AndesTagChoiceSize] containing all the size information of a tag choice
 * @property color [AndesTagChoiceColor] containing all the color information of a tag choice
 */
class AndesTagChoiceStyle internal constructor(
    val color: AndesTagChoiceColor,
    val size: AndesTagChoiceSize,
    val checkIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val offset: DpOffset = DpOffset.Unspecified,
    val shadowBlur: Dp = Dp.Unspecified,
    val shadowSpread: Dp = Dp.Unspecified
) : Mapper<AndesTagChoiceStyle> {

    /**
     * HIDDEN means Kotlin source can no longer call this constructor, but it stays in the binary
     * for code already compiled against it. outerBorderColor becomes shadowColor. The shadow
     * offset, blur and spread are not passed, so they stay unspecified.
     */
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This constructor is deprecated. Use the constructor with shadow parameters (shadowColor, shadowOffset, shadowBlur, shadowSpread) instead. The 'outerBorderColor' parameter has been renamed to 'shadowColor'"
    )
    /**
     * Each Dp default is Dp.Unspecified, which is NaN. map treats every such field as "not set".
     */
    constructor(
        height: Dp = Dp.Unspecified,
        borderRadius: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        contentSize: DpSize = DpSize.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        gap: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        checkedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        spacing: Dp = Dp.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        outerBorderColor: Color = Color.Unspecified,
        checkIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        color = AndesTagChoiceColor(
            checkedBackgroundColor = checkedBackgroundColor,
            uncheckedBackgroundColor = uncheckedBackgroundColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedBorderColor = uncheckedBorderColor,
            shadowColor = outerBorderColor
        ),
        size = AndesTagChoiceSize(
            height = height,
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            iconSize = iconSize,
            startPadding = startPadding,
            endPadding = endPadding,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            contentSize = contentSize,
            textSpacing = textSpacing,
            iconSpacing = iconSpacing,
            gap = gap,
            spacing = spacing
        ),
        checkIconStyle = checkIconStyle
    )

    /**
     * shadowOffset is stored as the offset property. Text style, min size, and the text and icon
     * colors are not parameters here. They take whatever defaults the AndesTagChoiceSize and
     * AndesTagChoiceColor constructors give them.
     */
    constructor(
        height: Dp = Dp.Unspecified,
        borderRadius: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        contentSize: DpSize = DpSize.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        gap: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        checkedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        spacing: Dp = Dp.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        checkIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        shadowColor: Color = Color.Unspecified,
        shadowOffset: DpOffset = DpOffset.Unspecified,
        shadowBlur: Dp = Dp.Unspecified,
        shadowSpread: Dp = Dp.Unspecified
    ) : this(
        color = AndesTagChoiceColor(
            checkedBackgroundColor = checkedBackgroundColor,
            uncheckedBackgroundColor = uncheckedBackgroundColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedBorderColor = uncheckedBorderColor,
            shadowColor = shadowColor
        ),
        size = AndesTagChoiceSize(
            height = height,
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            iconSize = iconSize,
            startPadding = startPadding,
            endPadding = endPadding,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            contentSize = contentSize,
            textSpacing = textSpacing,
            iconSpacing = iconSpacing,
            gap = gap,
            spacing = spacing
        ),
        checkIconStyle = checkIconStyle,
        offset = shadowOffset,
        shadowBlur = shadowBlur,
        shadowSpread = shadowSpread
    )

    companion object {
        // Instance built with every value unspecified.
        private val Empty = AndesTagChoiceStyle()

        // Marked @Composable because it reads AndesTheme.shadow, which is only available during
        // composition. It uses the large size and the theme's low bottom shadow.
        @Composable
        internal fun default() = AndesTagChoiceStyle(
            color = AndesTagChoiceColor.default(),
            size = AndesTagChoiceSize.large(),
            offset = AndesTheme.shadow.low.bottom.offset,
            shadowBlur = AndesTheme.shadow.low.bottom.blur.value,
            shadowSpread = AndesTheme.shadow.low.bottom.spread.value
        )
    }

    /**
     * The other style wins field by field. For Dp fields the check is isNaN rather than ==
     * Dp.Unspecified, because NaN never equals itself. Example: this height is 32.dp and other's
     * is Dp.Unspecified, so the result is 32.dp. If other's height is 40.dp, the result is 40.dp.
     * Text styles, color configs and the check icon style are combined with their own merge calls
     * instead.
     */
    @Suppress("CognitiveComplexMethod")
    override fun map(other: AndesTagChoiceStyle): AndesTagChoiceStyle = AndesTagChoiceStyle(
        size = AndesTagChoiceSize(
            textStyle = size.textStyle.merge(other.size.textStyle),
            borderWidth = if (other.size.borderWidth.value.isNaN()) size.borderWidth else other.size.borderWidth,
            borderRadius = if (other.size.borderRadius.value.isNaN()) size.borderRadius else other.size.borderRadius,
            height = if (other.size.height.value.isNaN()) size.height else other.size.height,
            iconSize = if (other.size.iconSize.value.isNaN()) size.iconSize else other.size.iconSize,
            horizontalPadding = if (other.size.horizontalPadding.value.isNaN()) {
                // Only the padding fields that other leaves unspecified are kept from this style.
                // Each padding is decided on its own.
                size.horizontalPadding
            } else {
                other.size.horizontalPadding
            },
            verticalPadding = if (other.size.verticalPadding.value.isNaN()) {
                size.verticalPadding
            } else {
                other.size.verticalPadding
            },
            startPadding = if (other.size.startPadding.value.isNaN()) {
                size.startPadding
            } else {
                other.size.startPadding
            },
            endPadding = if (other.size.endPadding.value.isNaN()) {
                size.endPadding
            } else {
                other.size.endPadding
            },
            contentSize = if (other.size.contentSize == DpSize.Unspecified) {
                // DpSize is compared with ==. A size with only one NaN dimension therefore is not
                // equal to DpSize.Unspecified, and it replaces this size whole.
                size.contentSize
            } else {
                other.size.contentSize
            },
            minSize = if (other.size.minSize == DpSize.Unspecified) {
                // minSize has no parameter in either flat constructor. It only changes here, or
                // through a size object passed to the internal primary constructor.
                size.minSize
            } else {
                other.size.minSize
            },
            textSpacing = if (other.size.textSpacing.value.isNaN()) {
                size.textSpacing
            } else {
                other.size.textSpacing
            },
            iconSpacing = if (other.size.iconSpacing.value.isNaN()) {
                size.iconSpacing
            } else {
                other.size.iconSpacing
            },
            gap = if (other.size.gap.value.isNaN()) {
                size.gap
            } else {
                other.size.gap
            },
            spacing = if (other.size.spacing.value.isNaN()) {
                size.spacing
            } else {
                other.size.spacing
            }
        ),
        color = AndesTagChoiceColor(
            checkedBackgroundColor = color.checkedBackgroundColor.merge(other.color.checkedBackgroundColor),
            uncheckedBackgroundColor = color.uncheckedBackgroundColor
                .merge(other.color.uncheckedBackgroundColor),
            checkedBorderColor = color.checkedBorderColor.merge(other.color.checkedBorderColor),
            uncheckedBorderColor = color.uncheckedBorderColor.merge(other.color.uncheckedBorderColor),
            checkedTextColor = color.checkedTextColor.merge(other.color.checkedTextColor),
            uncheckedTextColor = color.uncheckedTextColor.merge(other.color.uncheckedTextColor),
            checkedIconColor = color.checkedIconColor.merge(other.color.checkedIconColor),
            uncheckedIconColor = color.uncheckedIconColor.merge(other.color.uncheckedIconColor),
            checkedCheckIconColor = color.checkedCheckIconColor.merge(other.color.checkedCheckIconColor),
            shadowColor = if (other.color.shadowColor == Color.Unspecified) {
                // Shadow color is a plain Color rather than an AndesColorConfig, so it is chosen
                // by comparing with Color.Unspecified instead of being merged.
                color.shadowColor
            } else {
                other.color.shadowColor
            }
        ),
        checkIconStyle = checkIconStyle.merge(other.checkIconStyle),
        offset = if (other.offset == DpOffset.Unspecified) offset else other.offset,
        shadowBlur = if (other.shadowBlur.value.isNaN()) shadowBlur else other.shadowBlur,
        shadowSpread = if (other.shadowSpread.value.isNaN()) {
            // shadowSpread follows the same NaN rule as shadowBlur. A specified spread of 0.dp is
            // not NaN, so it overrides this style's spread.
            shadowSpread
        } else {
            other.shadowSpread
        }
    )

    /**
     * Checks run from cheapest exit to the full comparison. Identity returns true at once, and a
     * different type returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTagChoiceStyle) return false
        // Size and color equality depend on the equals of AndesTagChoiceSize and
        // AndesTagChoiceColor.
        if (size != other.size) return false
        if (color != other.color) return false
        if (checkIconStyle != other.checkIconStyle) return false
        if (offset != other.offset) return false
        if (shadowBlur != other.shadowBlur) return false
        if (shadowSpread != other.shadowSpread) return false
        return true
    }

    /**
     * Combines the same six properties, in the same order as equals, with the usual multiplier of
     * 31. This keeps styles that are equal under equals hashing the same.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + checkIconStyle.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + shadowBlur.hashCode()
        result = 31 * result + shadowSpread.hashCode()
        return result
    }
}
