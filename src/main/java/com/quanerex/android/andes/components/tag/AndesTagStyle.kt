/*
 * Describes how a tag is drawn: its colors, sizes, close-icon style, and shadow offset, blur and
 * spread, with colors grouped in AndesTagColor and sizes in AndesTagSize. Callers can pass those
 * groups directly, or use the flat constructor, which builds them from single values that all
 * default to unspecified. Styles are layered through map and mergeWith, where a field of the
 * incoming style replaces the current one only when it is specified. The theme-based default()
 * needs a composition, while Default is a plain instance with nothing specified.
 */
package com.quanerex.android.andes.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import kotlin.DeprecationLevel

/**
 * Every property is read-only, so merging builds a new instance instead of changing either input.
 */
class AndesTagStyle(
    val color: AndesTagColor,
    val size: AndesTagSize,
    val closeIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val offset: DpOffset = DpOffset.Unspecified,
    val shadowBlur: Dp = Dp.Unspecified,
    val shadowSpread: Dp = Dp.Unspecified
) : Mapper<AndesTagStyle> {

    /**
     * shadowColor is stored as the color group's tagColor, and shadowOffset becomes offset. Text,
     * close-icon and icon colors are not passed here, so they take AndesTagColor's own defaults.
     */
    constructor(
        borderWidth: Dp = Dp.Unspecified,
        indicatorXOffset: Dp = Dp.Unspecified,
        indicatorYOffset: Dp = Dp.Unspecified,
        closeIconPaddingEnd: Dp = Dp.Unspecified,
        tagSpacing: Dp = Dp.Unspecified,
        separatorSpacing: Dp = Dp.Unspecified,
        closeIconPaddingStart: Dp = Dp.Unspecified,
        containerMinSize: DpSize = DpSize.Unspecified,
        signSize: Dp = Dp.Unspecified,
        signPaddingStart: Dp = Dp.Unspecified,
        signPaddingEnd: Dp = Dp.Unspecified,
        signMinSize: Dp = Dp.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        closeIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        shadowColor: Color = Color.Unspecified,
        shadowOffset: DpOffset = DpOffset.Unspecified,
        shadowBlur: Dp = Dp.Unspecified,
        shadowSpread: Dp = Dp.Unspecified
    ) : this(
        color = AndesTagColor(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            tagColor = shadowColor
        ),
        size = AndesTagSize(
            borderWidth = borderWidth,
            indicatorXOffset = indicatorXOffset,
            indicatorYOffset = indicatorYOffset,
            closeIconPaddingEnd = closeIconPaddingEnd,
            tagSpacing = tagSpacing,
            closeIconPaddingStart = closeIconPaddingStart,
            separatorSpacing = separatorSpacing,
            containerMinSize = containerMinSize,
            signSize = signSize,
            signPaddingStart = signPaddingStart,
            signPaddingEnd = signPaddingEnd,
            signMinSize = signMinSize
        ),
        closeIconStyle = closeIconStyle,
        offset = shadowOffset,
        shadowBlur = shadowBlur,
        shadowSpread = shadowSpread
    )

    /**
     * HIDDEN removes this overload from source resolution, so a call such as AndesTagStyle()
     * resolves to the shadow constructor. The overload stays in the compiled class so existing
     * binaries still link.
     */
    @Deprecated(
        message = "This constructor is deprecated. Use the constructor with shadow parameters (shadowColor, shadowOffset, shadowBlur, shadowSpread) instead. The 'outerBorderColor' parameter has been renamed to 'shadowColor' and 'outerBorderWidth' to 'shadowSpread'.",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * outerBorderColor goes to tagColor and outerBorderWidth goes to shadowSpread. offset and
     * shadowBlur stay unspecified because this form has no parameter for them.
     */
    constructor(
        borderWidth: Dp = Dp.Unspecified,
        indicatorXOffset: Dp = Dp.Unspecified,
        indicatorYOffset: Dp = Dp.Unspecified,
        closeIconPaddingEnd: Dp = Dp.Unspecified,
        tagSpacing: Dp = Dp.Unspecified,
        separatorSpacing: Dp = Dp.Unspecified,
        closeIconPaddingStart: Dp = Dp.Unspecified,
        containerMinSize: DpSize = DpSize.Unspecified,
        outerBorderWidth: Dp = Dp.Unspecified,
        signSize: Dp = Dp.Unspecified,
        signPaddingStart: Dp = Dp.Unspecified,
        signPaddingEnd: Dp = Dp.Unspecified,
        signMinSize: Dp = Dp.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        outerBorderColor: Color = Color.Unspecified,
        closeIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        color = AndesTagColor(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            tagColor = outerBorderColor
        ),
        size = AndesTagSize(
            borderWidth = borderWidth,
            indicatorXOffset = indicatorXOffset,
            indicatorYOffset = indicatorYOffset,
            closeIconPaddingEnd = closeIconPaddingEnd,
            tagSpacing = tagSpacing,
            closeIconPaddingStart = closeIconPaddingStart,
            separatorSpacing = separatorSpacing,
            containerMinSize = containerMinSize,
            signSize = signSize,
            signPaddingStart = signPaddingStart,
            signPaddingEnd = signPaddingEnd,
            signMinSize = signMinSize
        ),
        closeIconStyle = closeIconStyle,
        shadowSpread = outerBorderWidth
    )

    /**
     * other must be an AndesTagStyle, because any other Mapper implementation makes the cast
     * throw. The receiver is the base and other is the overlay. Shadow blur and spread test for
     * NaN, which is how Dp.Unspecified is stored. For example, with this.shadowBlur = 4.dp and
     * other.shadowBlur unspecified, the result keeps 4.dp.
     */
    override fun map(other: Mapper<AndesTagStyle>): AndesTagStyle = mergeWith(other as AndesTagStyle)

    // Values set on [other] take precedence; unspecified ones fall back to this style.
    internal fun mergeWith(other: AndesTagStyle): AndesTagStyle = AndesTagStyle(
        color = AndesTagColor(
            backgroundColor = color.backgroundColor.merge(other.color.backgroundColor),
            borderColor = color.borderColor.merge(other.color.borderColor),
            textColor = color.textColor.merge(other.color.textColor),
            closeIconColor = color.closeIconColor.merge(other.color.closeIconColor),
            iconColor = color.iconColor.merge(other.color.iconColor),
            tagColor = if (other.color.tagColor != Color.Unspecified) other.color.tagColor else color.tagColor
        ),
        size = size.merge(other.size),
        closeIconStyle = closeIconStyle.merge(other.closeIconStyle),
        offset = if (other.offset == DpOffset.Unspecified) this.offset else other.offset,
        shadowBlur = if (other.shadowBlur.value.isNaN()) this.shadowBlur else other.shadowBlur,
        shadowSpread = if (other.shadowSpread.value.isNaN()) this.shadowSpread else other.shadowSpread
    )

    /**
     * Checks the same six properties that hashCode mixes, so styles that compare equal also hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTagStyle) return false
        if (size != other.size) return false
        if (color != other.color) return false
        if (closeIconStyle != other.closeIconStyle) return false
        if (offset != other.offset) return false
        if (shadowBlur != other.shadowBlur) return false
        if (shadowSpread != other.shadowSpread) return false
        return true
    }

    /**
     * Combines the properties with the usual multiply-by-31 step, in the order equals checks them.
     * For example, part hashes 1 then 2 give 31 * 1 + 2 = 33. Changing either method alone breaks
     * hash-based collections.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + closeIconStyle.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + shadowBlur.hashCode()
        result = 31 * result + shadowSpread.hashCode()
        return result
    }

    companion object {
        /**
         * Everything is unspecified and the close icon style is Empty. As the overlay in
         * mergeWith, it therefore keeps the base's tag color, offset, blur and spread.
         */
        val Default: AndesTagStyle = AndesTagStyle()

        @Composable
        internal fun default(): AndesTagStyle = AndesTagStyle(
            color = AndesTagColor.accent(),
            size = AndesTagSize.large(),
            offset = AndesTheme.shadow.low.bottom.offset,
            shadowBlur = AndesTheme.shadow.low.bottom.blur.value,
            shadowSpread = AndesTheme.shadow.low.bottom.spread.value
        )
    }
}
