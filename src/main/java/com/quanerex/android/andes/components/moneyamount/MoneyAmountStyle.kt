/*
 * Groups the size, weight, sign, display mode, separators, currency, colors and enabled flag used
 * to render a money amount, and compares styles field by field. A style can be built from those
 * grouped objects or from flat parameters that the secondary constructor packs into them. map
 * layers another style over this one. It hands size, separators, currency and colors to their own
 * merge functions, and picks weight, sign and display mode by checking which values the other
 * style left unset.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.text.AndesTextStyle

class MoneyAmountStyle(
    val size: AndesMoneyAmountSize,
    val hierarchy: MoneyAmountHierarchy,
    val sign: MoneyAmountSign,
    val decimals: CurrencyDisplayMode,
    val country: CountrySeparators,
    val currency: CurrencyInfo,
    val color: AndesMoneyAmountColor,
    val enabled: Boolean? = null,
) : Mapper<MoneyAmountStyle> {
    /**
     * Each flat argument goes into one grouped object. The Dp and text style values go into the
     * size, weight into the hierarchy, and the two separator characters into CountrySeparators.
     * The currency fields, including decimals1 to decimals4, go into CurrencyInfo, and the three
     * colors into the color group.
     */
    constructor(
        textStyleSimple: AndesTextStyle = AndesTextStyle(),
        textStyleSuffix: AndesTextStyle = AndesTextStyle(),
        fontSize: Dp = Dp.Unspecified,
        lineHeight: Dp = Dp.Unspecified,
        letterSpacing: Dp = Dp.Unspecified,
        separatorsWidth: Dp = Dp.Unspecified,
        symbolGap: Dp = Dp.Unspecified,
        contentGap: Dp = Dp.Unspecified,
        annotationsGap: Dp = Dp.Unspecified,
        fractionGap: Dp = Dp.Unspecified,
        weight: FontWeight? = null,
        sign: String = "",
        simple: Color = Color.Unspecified,
        suffix: Color = Color.Unspecified,
        symbolColor: Color = Color.Unspecified,
        decimals: CurrencyDisplayMode = CurrencyDisplayMode.SYMBOL,
        thousandSeparator: Char = '#',
        decimalSeparator: Char = '#',
        isoValue: String = "",
        description: String = "",
        decimals1: Int = -1,
        decimals2: Int = -1,
        decimals3: Int = -1,
        decimals4: Int = -1,
        symbol: String = "",
        fixedDecimals: Int = -1,
        symbolRes: ImageVector? = null,
        isSuffix: Boolean? = null,
        enabled: Boolean? = null,
    ) : this(
        AndesMoneyAmountSize(
            textStyleSimple = textStyleSimple,
            textStyleSuffix = textStyleSuffix,
            fontSize = fontSize,
            height = lineHeight,
            letterSpacing = letterSpacing,
            separatorWidth = separatorsWidth,
            symbolGap = symbolGap,
            contentGap = contentGap,
            annotationGap = annotationsGap,
            fractionGap = fractionGap,
        ),
        MoneyAmountHierarchy(weight),
        MoneyAmountSign(sign),
        decimals,
        CountrySeparators(thousandSeparator, decimalSeparator),
        CurrencyInfo(
            isoValue = isoValue,
            description = description,
            singularNameResId = decimals1,
            pluralNameResId = decimals2,
            singularDecimalResId = decimals3,
            pluralDecimalResId = decimals4,
            symbol = symbol,
            fractionDigits = fixedDecimals,
            icon = symbolRes,
            isSuffix = isSuffix,
        ),
        AndesMoneyAmountColor(simple, suffix, symbolColor),
        enabled = enabled,
    )

    companion object {
        init {
            MoneyAmountStyle()
        }

        // Resolves the large size, loud hierarchy, empty sign and primary colors through
        // composable factories, so it can only be called during composition.
        @Composable
        internal fun default(): MoneyAmountStyle {
            return MoneyAmountStyle(
                size = AndesMoneyAmountSize.large(),
                hierarchy = MoneyAmountHierarchy.loud(),
                sign = MoneyAmountSign.none(),
                decimals = CurrencyDisplayMode(0),
                country = CountrySeparators.Default,
                currency = CurrencyInfo.EMPTY,
                color = AndesMoneyAmountColor.primary(),
                enabled = null,
            )
        }
    }

    // Values set on the other style win; unset ones fall back to this style.
    override fun map(other: Mapper<MoneyAmountStyle>): MoneyAmountStyle {
        // Throws ClassCastException when the other mapper is not a MoneyAmountStyle.
        val otherObject = other as MoneyAmountStyle
        return MoneyAmountStyle(
            size = size.merge(otherObject.size),
            hierarchy = otherObject.hierarchy.weight?.let { MoneyAmountHierarchy(it) } ?: hierarchy,
            sign = MoneyAmountSign(otherObject.sign.sign.ifEmpty { sign.sign }),
            decimals = if (otherObject.decimals == CurrencyDisplayMode.SYMBOL) decimals else otherObject.decimals,
            country = country.merge(otherObject.country),
            currency = currency.merge(otherObject.currency),
            color = color.fillUnspecified(otherObject.color),
            enabled = enabled ?: otherObject.enabled,
        )
    }

    /**
     * Compares all eight properties, relying on each grouped type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAmountStyle) return false

        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false
        if (sign != other.sign) return false
        if (decimals != other.decimals) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (color != other.color) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Combines the same eight properties as equals with the usual 31 multiplier, so equal styles
     * hash alike; a null enabled contributes 0.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + decimals.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
