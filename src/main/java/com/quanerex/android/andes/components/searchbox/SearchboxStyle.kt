package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.UnspecifiedShape

/**
 * Every property defaults to an unspecified or empty marker, so a bare instance carries no
 * overrides. merge reads these markers as "keep the base value".
 */
class SearchboxStyle(
    val color: AndesSearchboxColor = AndesSearchboxColor.Default,
    val size: AndesSearchboxSize = AndesSearchboxSize.DEFAULT,
    val maxResults: CornerType = CornerType.Unspecified,
    val clearButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    val searchIconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<SearchboxStyle> {

    /**
     * Flat form of the primary constructor. Only the background, border and text colors can be set
     * here; the other color fields keep AndesSearchboxColor's own defaults. The first four size
     * arguments are bound by position, so reordering AndesSearchboxSize's parameters would
     * silently swap them.
     */
    constructor(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        height: Dp = Dp.Unspecified,
        minWidth: Dp = Dp.Unspecified,
        fillMaxWidth: Boolean? = null,
        iconSize: DpSize = DpSize.Unspecified,
        iconPadding: Dp = Dp.Unspecified,
        textPadding: Dp = Dp.Unspecified,
        textStyle: AndesTextStyle = AndesTextStyle.Unspecified,
        standaloneShape: Shape = UnspecifiedShape,
        formsShape: Shape = UnspecifiedShape,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        focusedBorderWidth: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        maxResults: CornerType = CornerType.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        clearButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
        searchIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        AndesSearchboxColor(backgroundColor, borderColor, textColor),
        AndesSearchboxSize(
            height,
            minWidth,
            fillMaxWidth,
            iconSize,
            iconPadding = iconPadding,
            textPadding = textPadding,
            textStyle = textStyle,
            standaloneShape = standaloneShape,
            formsShape = formsShape,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            borderWidth = borderWidth,
            focusedBorderWidth = focusedBorderWidth,
            spacing = spacing,
            cornerRadius = cornerRadius
        ),
        maxResults,
        clearButtonStyle,
        searchIconStyle
    )

    companion object {

        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: SearchboxStyle get() = Unspecified

        val Unspecified = SearchboxStyle()

        @Composable
        internal fun default(): SearchboxStyle {
            return SearchboxStyle(
                color = AndesSearchboxColor.default(),
                size = AndesSearchboxSize.large(),
                maxResults = CornerType.ROUNDED,
                clearButtonStyle = DismissButtonStyle.Unspecified,
                searchIconStyle = AndesIconStyle.Empty
            )
        }
    }

    // Values left unspecified in [other] fall back to the ones of this style.
    fun merge(other: SearchboxStyle): SearchboxStyle {
        // A color from [other] wins unless it equals Color.Unspecified. The clear button colors go
        // through their own merge, with this style's value as the receiver.
        val otherColor = other.color
        val mergedColor = AndesSearchboxColor(
            if (otherColor.backgroundColor == Color.Unspecified) color.backgroundColor else otherColor.backgroundColor,
            if (otherColor.borderColor != Color.Unspecified) otherColor.borderColor else color.borderColor,
            if (otherColor.textColor != Color.Unspecified) otherColor.textColor else color.textColor,
            if (otherColor.placeholderColor != Color.Unspecified) otherColor.placeholderColor else color.placeholderColor,
            if (otherColor.iconColor != Color.Unspecified) otherColor.iconColor else color.iconColor,
            if (otherColor.cursorColor != Color.Unspecified) otherColor.cursorColor else color.cursorColor,
            if (otherColor.focusedBorderColor != Color.Unspecified) otherColor.focusedBorderColor else color.focusedBorderColor,
            if (otherColor.focusedBackgroundColor != Color.Unspecified) otherColor.focusedBackgroundColor else color.focusedBackgroundColor,
            color.clearButtonColor.merge(otherColor.clearButtonColor)
        )
        // Dp.Unspecified is backed by NaN, so isNaN marks an unset Dp. For example, a base height
        // of 48.dp stays 48.dp when [other] leaves height unspecified, and becomes 40.dp when
        // [other] sets 40.dp. fillMaxWidth uses null as unset, so an explicit false in [other]
        // still overrides a true here. Shapes count as unset only when they equal
        // UnspecifiedShape.
        val otherSize = other.size
        val mergedSize = AndesSearchboxSize(
            if (otherSize.height.value.isNaN()) size.height else otherSize.height,
            if (otherSize.minWidth.value.isNaN()) size.minWidth else otherSize.minWidth,
            otherSize.fillMaxWidth ?: size.fillMaxWidth,
            if (otherSize.iconSize != DpSize.Unspecified) otherSize.iconSize else size.iconSize,
            size.clearButtonSize.merge(otherSize.clearButtonSize),
            if (otherSize.iconPadding.value.isNaN()) size.iconPadding else otherSize.iconPadding,
            if (otherSize.textPadding.value.isNaN()) size.textPadding else otherSize.textPadding,
            size.textStyle.merge(otherSize.textStyle),
            size.placeholderTextStyle.merge(otherSize.placeholderTextStyle),
            if (otherSize.standaloneShape == UnspecifiedShape) size.standaloneShape else otherSize.standaloneShape,
            if (otherSize.formsShape != UnspecifiedShape) otherSize.formsShape else size.formsShape,
            if (otherSize.paddingStart.value.isNaN()) size.paddingStart else otherSize.paddingStart,
            if (otherSize.paddingEnd.value.isNaN()) size.paddingEnd else otherSize.paddingEnd,
            if (otherSize.paddingTop.value.isNaN()) size.paddingTop else otherSize.paddingTop,
            if (otherSize.paddingBottom.value.isNaN()) size.paddingBottom else otherSize.paddingBottom,
            if (otherSize.borderWidth.value.isNaN()) size.borderWidth else otherSize.borderWidth,
            if (otherSize.focusedBorderWidth.value.isNaN()) size.focusedBorderWidth else otherSize.focusedBorderWidth,
            if (otherSize.spacing.value.isNaN()) size.spacing else otherSize.spacing,
            if (otherSize.cornerRadius.value.isNaN()) size.cornerRadius else otherSize.cornerRadius
        )
        val mergedMaxResults: CornerType = if (other.maxResults == CornerType.Unspecified) maxResults else other.maxResults
        val mergedClearButtonStyle = clearButtonStyle.merge(other.clearButtonStyle)
        val mergedSearchIconStyle = searchIconStyle.merge(other.searchIconStyle)
        return SearchboxStyle(
            mergedColor,
            mergedSize,
            mergedMaxResults,
            mergedClearButtonStyle,
            mergedSearchIconStyle
        )
    }

    /**
     * For the Mapper contract, this style is the base and the argument overrides it.
     */
    override fun map(other: SearchboxStyle) = merge(other)

    /**
     * Compares the five properties by value, so two separately built but identical styles are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SearchboxStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false
        if (maxResults != other.maxResults) return false
        if (clearButtonStyle != other.clearButtonStyle) return false
        if (searchIconStyle != other.searchIconStyle) return false

        return true
    }

    /**
     * Uses the same five properties as equals, so equal styles hash alike; change both together.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + maxResults.hashCode()
        result = 31 * result + clearButtonStyle.hashCode()
        result = 31 * result + searchIconStyle.hashCode()
        return result
    }
}
