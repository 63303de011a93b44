/*
 * Describes every visual and formatting setting of the money amount mask as nine grouped parts:
 * size and spacing, font weight, sign, decimal display mode, separators, currency, colors, enabled
 * state and icon button colors. A flat secondary constructor assembles those parts from loose
 * values, and calling it with all its defaults produces DEFAULT. The composable default() reads
 * the theme to supply concrete values. map layers another style over this one, part by part, with
 * each part using its own merge rule, and returns a new style. equals and hashCode cover the same
 * nine properties so that styles compare by value.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This class defines the the style of the AndesMoneyAmountMask
 */
class AndesMoneyAmountMaskStyle(
    val size: AndesMoneyAmountMaskSize,
    val hierarchy: MoneyAmountHierarchy,
    val sign: MoneyAmountSign,
    val decimalPlaces: CurrencyDisplayMode,
    val country: CountrySeparators,
    val currency: CurrencyInfo,
    val color: AndesMoneyAmountColor,
    val enabled: Boolean? = null,
    val iconButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
) : Mapper<AndesMoneyAmountMaskStyle> {

    /** Builds the style from the individual values of each of its parts. */
    constructor(
        textStyleSimple: AndesTextStyle = AndesTextStyle(),
        textStyleSuffix: AndesTextStyle = AndesTextStyle(),
        symbolSpacing: Dp = Dp.Unspecified,
        signSpacing: Dp = Dp.Unspecified,
        suffixSpacing: Dp = Dp.Unspecified,
        dotSize: Dp = Dp.Unspecified,
        dotSpacing: Dp = Dp.Unspecified,
        maskHeight: Dp = Dp.Unspecified,
        fontWeight: FontWeight? = null,
        sign: String = "",
        textColor: Color = Color.Unspecified,
        suffixColor: Color = Color.Unspecified,
        maskColor: Color = Color.Unspecified,
        decimalPlaces: CurrencyDisplayMode = CurrencyDisplayMode.SYMBOL,
        thousandsSeparator: Char = '#',
        decimalSeparator: Char = '#',
        isoValue: String = "",
        description: String = "",
        decimals: Int = -1,
        minDecimals: Int = -1,
        maxDecimals: Int = -1,
        symbolRes: Int = -1,
        symbol: String = "",
        flagRes: Int = -1,
        flagIcon: ImageVector? = null,
        showSymbol: Boolean? = null,
        enabled: Boolean? = null,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        iconButtonSpacing: Dp = Dp.Unspecified,
        fontSize: Dp = Dp.Unspecified,
        iconButtonShape: Shape = AndesShapes.Unspecified,
        iconButtonPadding: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        iconButtonBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        iconButtonOnFillColor: AndesColorConfig = AndesColorConfig.Unspecified,
        iconColor: AndesColorConfig = AndesColorConfig.Unspecified,
        onFillIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
        iconButtonOnFillInverseColor: AndesColorConfig = AndesColorConfig.Unspecified,
        onFillInverseIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    ) : this(
        size = AndesMoneyAmountMaskSize(
            AndesMoneyAmountSize(
                textStyleSimple = textStyleSimple,
                textStyleSuffix = textStyleSuffix,
                symbolGap = symbolSpacing,
                middleSpacing = signSpacing,
                suffixSpacing = suffixSpacing,
                dotSize = dotSize,
                dotSpacing = dotSpacing,
                height = maskHeight,
            ),
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            iconButtonSpacing = iconButtonSpacing,
            fontSize = fontSize,
            iconButtonShape = iconButtonShape,
            iconButtonPadding = iconButtonPadding,
            iconSize = iconSize,
        ),
        hierarchy = MoneyAmountHierarchy(fontWeight),
        sign = MoneyAmountSign(sign),
        decimalPlaces = decimalPlaces,
        country = CountrySeparators(thousandsSeparator, decimalSeparator),
        currency = CurrencyInfo(
            isoValue,
            description,
            decimals,
            minDecimals,
            maxDecimals,
            symbolRes,
            symbol,
            flagRes,
            flagIcon,
            showSymbol,
        ),
        color = AndesMoneyAmountColor(textColor, suffixColor, maskColor),
        enabled = enabled,
        iconButtonHierarchy = AndesButtonHierarchy2(
            backgroundColor = iconButtonBackgroundColor,
            onFillColor = iconButtonOnFillColor,
            iconColor = iconColor,
            onFillIconColor = onFillIconColor,
            onFillInverseColor = iconButtonOnFillInverseColor,
            onFillInverseIconColor = onFillInverseIconColor,
        ),
    )

    /**
     * Combines this style with other into a fresh instance, since every property is a val and
     * cannot be reassigned. For example, if this style has weight W and other's weight is null,
     * the result keeps W. If this.enabled is null and other.enabled is false, the result is false.
     * If this.enabled is true, it stays true whatever other holds.
     */
    override fun map(other: Mapper<AndesMoneyAmountMaskStyle>): AndesMoneyAmountMaskStyle {
        // Any other Mapper type throws ClassCastException here, so callers must pass an
        // AndesMoneyAmountMaskStyle.
        other as AndesMoneyAmountMaskStyle

        // Each field has its own notion of "unset". A null weight keeps this hierarchy, and an
        // empty sign string keeps this sign. SYMBOL (the unset mark) decimal places keep this value, so
        // other cannot choose SYMBOL on purpose. For enabled the order is reversed: a
        // non-null value here wins over other's value. Size and the icon button hierarchy use
        // merge, while country uses map, currency merge and color fillUnspecified.
        return AndesMoneyAmountMaskStyle(
            size = size.merge(other.size),
            hierarchy = other.hierarchy.weight?.let { MoneyAmountHierarchy(it) } ?: hierarchy,
            sign = other.sign.sign.ifEmpty { sign.sign }.let { MoneyAmountSign(it) },
            decimalPlaces = other.decimalPlaces.takeUnless { it == CurrencyDisplayMode.SYMBOL } ?: decimalPlaces,
            country = country.map(other.country),
            currency = currency.merge(other.currency),
            color = color.fillUnspecified(other.color),
            enabled = enabled ?: other.enabled,
            iconButtonHierarchy = iconButtonHierarchy.merge(other.iconButtonHierarchy),
        )
    }

    /**
     * Compares by value over the same nine properties that hashCode combines. The class is final,
     * so the is check below is enough to reject objects of any other type.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which makes a style equal to itself without comparing any of its
        // parts.
        if (this === other) return true
        // Also covers null, because null is never an AndesMoneyAmountMaskStyle, so the smart cast
        // to other's properties below is valid.
        if (other !is AndesMoneyAmountMaskStyle) return false

        // The checks stop at the first differing property, so their order only affects speed and
        // never the result. Each comparison relies on the equals of that part's own type.
        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false
        if (sign != other.sign) return false
        if (decimalPlaces != other.decimalPlaces) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (color != other.color) return false
        // Two null enabled values count as equal, while null compared with false, or false with
        // true, does not.
        if (enabled != other.enabled) return false
        if (iconButtonHierarchy != other.iconButtonHierarchy) return false

        return true
    }

    /**
     * Folds the nine properties in the same order as equals, using the usual multiplier of 31, so
     * equal styles always produce equal hashes. Int arithmetic wraps on overflow, which is
     * harmless here because only consistency with equals matters.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + decimalPlaces.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + color.hashCode()
        // A null enabled contributes 0, while true and false contribute their own Boolean hashes,
        // so the three states give three different contributions.
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + iconButtonHierarchy.hashCode()
        return result
    }

    /**
     * DEFAULT is built once, outside composition, and serves as the fallback of
     * AndesMoneyAmountMaskStyleLocal when no style is provided. default(), by contrast, must run
     * inside composition because it reads AndesTheme colors. In default(), every state of the icon
     * button background uses the transparent idle color, so pressing, focusing or disabling the
     * button leaves the background unchanged. The icon color, however, changes per state, and its
     * focused state takes the border focus color.
     */
    companion object {
        /** Style with every value left unspecified. */
        internal val DEFAULT = AndesMoneyAmountMaskStyle()

        /**
         * Returns the default style for the AndesMoneyAmountMask component.
         *
         * @return The default [AndesMoneyAmountMaskStyle] instance.
         */
        @Composable
        internal fun default(): AndesMoneyAmountMaskStyle =
            AndesMoneyAmountMaskStyle(
                size = AndesMoneyAmountMaskSize.large(),
                hierarchy = MoneyAmountHierarchy.loud(),
                sign = MoneyAmountSign.none(),
                decimalPlaces = CurrencyDisplayMode.DEFAULT,
                country = CountrySeparators.DEFAULT,
                currency = CurrencyInfo.DEFAULT,
                color = AndesMoneyAmountColor.primary(),
                enabled = null,
                iconButtonHierarchy = AndesButtonHierarchy2(
                    backgroundColor = AndesColorConfig(
                        enabled = AndesTheme.colors.button.transparent.background.idle,
                        pressed = AndesTheme.colors.button.transparent.background.idle,
                        disabled = AndesTheme.colors.button.transparent.background.idle,
                        focused = AndesTheme.colors.button.transparent.background.idle,
                    ),
                    iconColor = AndesColorConfig(
                        enabled = AndesTheme.colors.button.icon.idle,
                        pressed = AndesTheme.colors.button.icon.pressed,
                        disabled = AndesTheme.colors.button.icon.disabled,
                        focused = AndesTheme.colors.border.focus,
                    ),
                ),
            )
    }
}
