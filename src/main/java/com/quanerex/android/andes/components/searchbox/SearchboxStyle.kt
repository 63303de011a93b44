/*
 * Holds a search box's colors, sizes, a CornerType and the styles of its clear button and search
 * icon, and layers one such style over another. merge builds a new style field by field: a value
 * that is unset in the argument falls back to the receiver's value, and nested styles delegate to
 * their own merge. map exposes merge through the Mapper interface. The composable default() gives
 * a base style for other styles to be merged over. equals and hashCode compare the five
 * properties, so styles compare by value.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.UnspecifiedShape

/**
 * The five constructor properties are the whole state of a style; merge, equals and hashCode each
 * read all of them.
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
     * here; the other color fields keep AndesSearchboxColor's own defaults. The size arguments are
     * passed by name: iconSize is the size's icon [AndesSearchboxSize.size], textPadding sets both
     * text paddings and borderWidth is the stroke width.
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
        AndesSearchboxColor(backgroundColor = backgroundColor, borderColor = borderColor, textColor = textColor),
        AndesSearchboxSize(
            height = height,
            minWidth = minWidth,
            fillMaxWidth = fillMaxWidth,
            size = iconSize,
            iconPadding = iconPadding,
            textStartPadding = textPadding,
            textEndPadding = textPadding,
            textStyle = textStyle,
            standaloneShape = standaloneShape,
            formsShape = formsShape,
            startPadding = paddingStart,
            endPadding = paddingEnd,
            topPadding = paddingTop,
            bottomPadding = paddingBottom,
            strokeWidth = borderWidth,
            focusedStrokeWidth = focusedBorderWidth,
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

        // Built from every default of the primary constructor; DEFAULT returns this same instance
        // rather than a new one.
        val Unspecified = SearchboxStyle()

        // Returns a new instance on each call with large sizing and a ROUNDED CornerType, while
        // the clear button and search icon styles stay at their unset values.
        @Composable
        internal fun default(): SearchboxStyle {
            return SearchboxStyle(
                color = AndesSearchboxColor.default(),
                size = AndesSearchboxSize.large(),
                maxResults = CornerType(CornerType.ROUNDED),
                clearButtonStyle = DismissButtonStyle.Unspecified,
                searchIconStyle = AndesIconStyle.Empty
            )
        }
    }

    // Values left unspecified in [other] fall back to the ones of this style.
    fun merge(other: SearchboxStyle): SearchboxStyle {
        val otherColor = other.color
        // Every Color falls back to this style's value when other's equals Color.Unspecified; for
        // example, a base red background stays red when other leaves it unspecified.
        // dismissButtonBackgroundType instead treats DEFAULT as unset, so a non-default base type
        // is kept whenever other holds DEFAULT.
        val mergedColor = AndesSearchboxColor(
            backgroundColor = if (otherColor.backgroundColor == Color.Unspecified) color.backgroundColor else otherColor.backgroundColor,
            borderColor = if (otherColor.borderColor != Color.Unspecified) otherColor.borderColor else color.borderColor,
            textColor = if (otherColor.textColor != Color.Unspecified) otherColor.textColor else color.textColor,
            placeholderColor = if (otherColor.placeholderColor != Color.Unspecified) otherColor.placeholderColor else color.placeholderColor,
            iconColor = if (otherColor.iconColor != Color.Unspecified) otherColor.iconColor else color.iconColor,
            cursorColor = if (otherColor.cursorColor != Color.Unspecified) otherColor.cursorColor else color.cursorColor,
            focusBorderColor = if (otherColor.focusBorderColor != Color.Unspecified) otherColor.focusBorderColor else color.focusBorderColor,
            focusedBackgroundColor = if (otherColor.focusedBackgroundColor != Color.Unspecified) otherColor.focusedBackgroundColor else color.focusedBackgroundColor,
            clearButtonColor = if (otherColor.clearButtonColor != Color.Unspecified) otherColor.clearButtonColor else color.clearButtonColor,
            dismissButtonBackgroundType = if (otherColor.dismissButtonBackgroundType == AndesDismissButtonBackgroundType.DEFAULT) {
                // other holds DEFAULT here, so the receiver's type is kept.
                color.dismissButtonBackgroundType
            } else {
                // Any type other than DEFAULT in other overrides the receiver's.
                otherColor.dismissButtonBackgroundType
            }
        )
        // Dp.Unspecified is backed by NaN, so isNaN marks an unset Dp. For example, a base height
        // of 48.dp stays 48.dp when [other] leaves height unspecified, and becomes 40.dp when
        // [other] sets 40.dp. fillMaxWidth and hasDismissButton use null as unset, so an explicit
        // false in [other] still overrides a true here. Shapes count as unset only when they equal
        // UnspecifiedShape.
        val otherSize = other.size
        // The icon size is a DpSize, so it is compared against DpSize.Unspecified rather than
        // checked for NaN. dismissButtonSize, textStyle and placeholderTextStyle are merged by
        // their own merge, with this style's value as receiver and other's as argument, so their
        // nested fields follow those types' own rules.
        val mergedSize = AndesSearchboxSize(
            height = if (otherSize.height.value.isNaN()) size.height else otherSize.height,
            strokeWidth = if (otherSize.strokeWidth.value.isNaN()) size.strokeWidth else otherSize.strokeWidth,
            hasDismissButton = otherSize.hasDismissButton ?: size.hasDismissButton,
            size = if (otherSize.size != DpSize.Unspecified) otherSize.size else size.size,
            dismissButtonSize = size.dismissButtonSize.merge(otherSize.dismissButtonSize),
            startPadding = if (otherSize.startPadding.value.isNaN()) size.startPadding else otherSize.startPadding,
            endPadding = if (otherSize.endPadding.value.isNaN()) size.endPadding else otherSize.endPadding,
            textStyle = size.textStyle.merge(otherSize.textStyle),
            placeholderTextStyle = size.placeholderTextStyle.merge(otherSize.placeholderTextStyle),
            standaloneShape = if (otherSize.standaloneShape == UnspecifiedShape) size.standaloneShape else otherSize.standaloneShape,
            formsShape = if (otherSize.formsShape != UnspecifiedShape) otherSize.formsShape else size.formsShape,
            minWidth = if (otherSize.minWidth.value.isNaN()) size.minWidth else otherSize.minWidth,
            maxWidth = if (otherSize.maxWidth.value.isNaN()) size.maxWidth else otherSize.maxWidth,
            iconSpacing = if (otherSize.iconSpacing.value.isNaN()) size.iconSpacing else otherSize.iconSpacing,
            iconPadding = if (otherSize.iconPadding.value.isNaN()) size.iconPadding else otherSize.iconPadding,
            textStartPadding = if (otherSize.textStartPadding.value.isNaN()) size.textStartPadding else otherSize.textStartPadding,
            textEndPadding = if (otherSize.textEndPadding.value.isNaN()) size.textEndPadding else otherSize.textEndPadding,
            actionSpacing = if (otherSize.actionSpacing.value.isNaN()) size.actionSpacing else otherSize.actionSpacing,
            actionPadding = if (otherSize.actionPadding.value.isNaN()) size.actionPadding else otherSize.actionPadding,
            fillMaxWidth = otherSize.fillMaxWidth ?: size.fillMaxWidth,
            topPadding = if (otherSize.topPadding.value.isNaN()) size.topPadding else otherSize.topPadding,
            bottomPadding = if (otherSize.bottomPadding.value.isNaN()) size.bottomPadding else otherSize.bottomPadding,
            focusedStrokeWidth = if (otherSize.focusedStrokeWidth.value.isNaN()) size.focusedStrokeWidth else otherSize.focusedStrokeWidth,
            spacing = if (otherSize.spacing.value.isNaN()) size.spacing else otherSize.spacing,
            cornerRadius = if (otherSize.cornerRadius.value.isNaN()) size.cornerRadius else otherSize.cornerRadius
        )
        // CornerType is compared with equals against CornerType.Unspecified, so any other value in
        // other replaces this style's value.
        val mergedMaxResults: CornerType = if (other.maxResults == CornerType.Unspecified) maxResults else other.maxResults
        // The receiver stays first here too, so other's clear button and icon settings take
        // precedence under DismissButtonStyle's and AndesIconStyle's merge rules.
        val mergedClearButtonStyle = clearButtonStyle.merge(other.clearButtonStyle)
        val mergedSearchIconStyle = searchIconStyle.merge(other.searchIconStyle)
        // A new SearchboxStyle is returned and this method does not reassign any property of this
        // or other, so a shared instance such as Unspecified can be used as either side.
        return SearchboxStyle(
            mergedColor,
            mergedSize,
            mergedMaxResults,
            mergedClearButtonStyle,
            mergedSearchIconStyle
        )
    }

    /**
     * Mapper's hook, identical to merge: this style is the base and other is layered over it.
     */
    override fun map(other: SearchboxStyle) = merge(other)

    /**
     * Value equality over the same five properties that hashCode combines, so equal styles always
     * hash alike and can be used as map keys or compared when deciding whether to recompose.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance, so no property comparison is needed.
        if (this === other) return true
        // Anything that is not a SearchboxStyle is never equal, whatever its properties.
        if (other == null || other !is SearchboxStyle) return false

        // Color sets are compared first with their own equals.
        if (color != other.color) return false
        // Size sets are compared with AndesSearchboxSize's equals.
        if (size != other.size) return false
        // CornerType values must match exactly.
        if (maxResults != other.maxResults) return false
        // Clear button styles are compared with DismissButtonStyle's equals.
        if (clearButtonStyle != other.clearButtonStyle) return false
        // Search icon styles are compared with AndesIconStyle's equals.
        if (searchIconStyle != other.searchIconStyle) return false

        return true
    }

    /**
     * Combines the property hashes in the same order as equals, multiplying the running result by
     * 31 before each addition, so swapping two property values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        // With one unit changed in maxResults' hash, the result changes by 31 * 31 after the
        // remaining two steps, before any Int overflow wraps it.
        result = 31 * result + maxResults.hashCode()
        result = 31 * result + clearButtonStyle.hashCode()
        result = 31 * result + searchIconStyle.hashCode()
        // Int overflow while multiplying only wraps the value and does not throw.
        return result
    }
}
