/*
 * Describes how an amount input field looks, with colors and sizes kept in two nested groups next
 * to currency, country separators, icon button and text style values. A second constructor takes
 * the color and size values flat and builds the two groups from them, leaving every other group
 * member at its default. Two styles combine through mergeStyles, which map also calls. The
 * argument is laid over the receiver, so its specified values win and its unspecified ones fall
 * back to the receiver's. The color and size groups fall back as a whole when the argument's group
 * equals its unspecified instance, and otherwise value by value; every other member goes to its
 * own type's merge or map. A composable default() supplies a filled baseline to merge over.
 */
package com.quanerex.android.andes.components.amountfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import androidx.compose.ui.graphics.SolidColor

/**
 * Each parameter defaults to an empty, unspecified or default instance of its type. A style built
 * with no arguments therefore carries unspecified color and size groups, which mergeStyles skips
 * as a whole.
 */
data class AndesAmountFieldStyle (
    val color : AmountFieldColor = AmountFieldColor.unspecified,
    val size : AmountFieldSize = AmountFieldSize.unspecified,
    val currency: CurrencyInfo = CurrencyInfo.EMPTY,
    val country: CountrySeparators = CountrySeparators.EMPTY,
    val iconButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val iconButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val prefixTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val textFieldTextStyle: AndesTextStyle = AndesTextStyle.Default,
) : Mapper<AndesAmountFieldStyle> {

    /**
     * Builds a style from single color and size values; every other color and size value stays at its default.
     */
    constructor(
        cursorBrush : Brush = SolidColor(Color.Unspecified),
        highlightColor : Color = Color.Unspecified,
        startPadding : Dp = Dp.Unspecified,
        endPadding : Dp = Dp.Unspecified,
        size : DpSize = DpSize.Unspecified,
        labelSpacing : Dp = Dp.Unspecified,
        textSpacing : Dp = Dp.Unspecified,
        iconSpacing : Dp = Dp.Unspecified,
        equivalenceTextStyle: AndesTextStyle = AndesTextStyle(),
        equivalenceSpacing : Dp = Dp.Unspecified,
        currency: CurrencyInfo = CurrencyInfo.EMPTY,
        country: CountrySeparators = CountrySeparators.EMPTY,
        iconButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
        iconButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
        iconStyle: AndesIconStyle = AndesIconStyle.Empty,
        textFieldTextStyle: AndesTextStyle = AndesTextStyle.Default,
        prefixTextStyle: AndesTextStyle = AndesTextStyle.Default,
    ) : this(
        color = AmountFieldColor(
            cursorBrush = cursorBrush,
            highlightColor = highlightColor,
        ),
        size = AmountFieldSize(
            startPadding = startPadding,
            endPadding = endPadding,
            size = size,
            labelSpacing = labelSpacing,
            textSpacing = textSpacing,
            iconSpacing = iconSpacing,
            equivalenceTextStyle = equivalenceTextStyle,
            equivalenceSpacing = equivalenceSpacing,
        ),
        currency = currency,
        country = country,
        iconButtonSize = iconButtonSize,
        iconButtonHierarchy = iconButtonHierarchy,
        iconStyle = iconStyle,
        textFieldTextStyle = textFieldTextStyle,
        prefixTextStyle = prefixTextStyle,
    )

    /**
     * Satisfies the Mapper contract by delegating to mergeStyles, so the receiver is the base and
     * style is the overlay. For example, base.map(custom) keeps base's values wherever custom
     * leaves them unspecified.
     */
    override fun map(style: AndesAmountFieldStyle): AndesAmountFieldStyle {
        return mergeStyles(style)
    }

    /**
     * Merges [other] over this style; values left unspecified in [other] keep this style's values.
     */
    fun mergeStyles(other: AndesAmountFieldStyle): AndesAmountFieldStyle {
        // Each color comes from other unless it is Color.Unspecified. For example, if other sets
        // only borderColor, the result keeps all of this style's colors except borderColor.
        // cursorBrush is compared by value with a new SolidColor of Color.Unspecified, so only
        // that exact brush counts as unset, and any other brush replaces this style's brush.
        val mergedColor = if(other.color != AmountFieldColor.unspecified) {
            AmountFieldColor(
                textColor = if (other.color.textColor == Color.Unspecified) color.textColor else other.color.textColor,
                backgroundColor = if (other.color.backgroundColor == Color.Unspecified) color.backgroundColor else other.color.backgroundColor,
                borderColor = if (other.color.borderColor == Color.Unspecified) color.borderColor else other.color.borderColor,
                focusedBorderColor = if (other.color.focusedBorderColor == Color.Unspecified) color.focusedBorderColor else other.color.focusedBorderColor,
                disabledBorderColor = if (other.color.disabledBorderColor == Color.Unspecified) color.disabledBorderColor else other.color.disabledBorderColor,
                errorBorderColor = if (other.color.errorBorderColor == Color.Unspecified) color.errorBorderColor else other.color.errorBorderColor,
                disabledTextColor = if (other.color.disabledTextColor == Color.Unspecified) color.disabledTextColor else other.color.disabledTextColor,
                placeholderColor = if (other.color.placeholderColor == Color.Unspecified) color.placeholderColor else other.color.placeholderColor,
                labelColor = if (other.color.labelColor == Color.Unspecified) color.labelColor else other.color.labelColor,
                cursorBrush = if (other.color.cursorBrush == SolidColor(Color.Unspecified)) color.cursorBrush else other.color.cursorBrush,
                highlightColor = if (other.color.highlightColor == Color.Unspecified) color.highlightColor else other.color.highlightColor
            )
        } else {
            // Other's color group equals the unspecified instance, so this style's color group is
            // kept without rebuilding it.
            color
        }
        // Text styles here are merged rather than replaced, so other overrides only the attributes
        // it sets. Dp.Unspecified holds NaN, so isNaN is the test for an unset spacing or padding.
        // An empty keyName in other keeps this style's key.
        val mergedSize = if(other.size != AmountFieldSize.unspecified) {
            // Paddings and spacings fall back when their value is NaN. For example, this
            // startPadding 16.dp with other's Dp.Unspecified keeps 16.dp, while other's 8.dp gives
            // 8.dp. size is instead checked by equality with DpSize.Unspecified, so a size with
            // only one unset dimension still replaces this style's whole size.
            AmountFieldSize(
                textfieldTextStyle = size.textfieldTextStyle.merge(other.size.textfieldTextStyle),
                suffixTextStyle = size.suffixTextStyle.merge(other.size.suffixTextStyle),
                prefixTextStyle = size.prefixTextStyle.merge(other.size.prefixTextStyle),
                labelTextStyle = size.labelTextStyle.merge(other.size.labelTextStyle),
                startPadding = if (other.size.startPadding.value.isNaN()) size.startPadding else other.size.startPadding,
                endPadding = if (other.size.endPadding.value.isNaN()) size.endPadding else other.size.endPadding,
                size = if (other.size.size == DpSize.Unspecified) size.size else other.size.size,
                labelSpacing = if (other.size.labelSpacing.value.isNaN()) size.labelSpacing else other.size.labelSpacing,
                textSpacing = if (other.size.textSpacing.value.isNaN()) size.textSpacing else other.size.textSpacing,
                iconSpacing = if (other.size.iconSpacing.value.isNaN()) size.iconSpacing else other.size.iconSpacing,
                equivalenceTextStyle = size.equivalenceTextStyle.merge(other.size.equivalenceTextStyle),
                equivalenceSpacing = if (other.size.equivalenceSpacing.value.isNaN()) size.equivalenceSpacing else other.size.equivalenceSpacing,
                keyName = other.size.keyName.takeIf { it.isNotEmpty() } ?: size.keyName,
            )
        } else {
            // Other's size group equals the unspecified instance, so no text styles are merged and
            // this size group is reused as it stands.
            size
        }

        // Only color and size are resolved here; each remaining member is passed to its own type's
        // merge, or map for country, with this style's value as receiver and other's as argument,
        // so those types decide which side wins.
        return AndesAmountFieldStyle(
            color = mergedColor,
            size = mergedSize,
            currency = currency.merge(other.currency),
            country = country.map(other = other.country),
            iconButtonSize = iconButtonSize.merge(other.iconButtonSize),
            iconButtonHierarchy = iconButtonHierarchy.merge(other.iconButtonHierarchy),
            iconStyle = iconStyle.merge(other.iconStyle),
            prefixTextStyle = prefixTextStyle.merge(other.prefixTextStyle),
            textFieldTextStyle = textFieldTextStyle.merge(other.textFieldTextStyle),
        )
    }

    companion object {
        /**
         * Can only be called during composition. It fills every group with a concrete value:
         * default colors, large size, ARS currency, default separators, and a small, quiet icon
         * button. Callers can lay their own style over it with mergeStyles.
         */
        @Composable
        internal fun default() = AndesAmountFieldStyle(
            color = AmountFieldColor.default(),
            size = AmountFieldSize.large(),
            currency = CurrencyInfo.ARS,
            country = CountrySeparators.DEFAULT,
            iconButtonSize = AndesIconButtonSize.small(),
            iconButtonHierarchy = AndesButtonHierarchy2.quiet(),
            iconStyle = AndesIconStyle.Empty,
            textFieldTextStyle = AndesTextStyle.Default,
            prefixTextStyle = AndesTextStyle.Default,
        )
    }
}
