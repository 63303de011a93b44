/*
 * Displays a money amount as styled text that also carries a spoken description. Currency and
 * country codes are looked up in AndesCurrencyConfig, falling back to peso and default separators
 * when unknown. The style parameters are merged, and the amount is formatted with the country's
 * separators and a decimal count derived from the currency and the decimal options. An annotated
 * string is then built from the sign, currency code or symbol, number and suffix. Spacing and the
 * crypto icon are inline placeholders whose ids must match the keys of the inlineContents map
 * built near the end.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import android.content.res.Resources
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.core.ResourceIds
import com.quanerex.android.andesui.core.currency.AndesCurrencyConfig
import com.quanerex.android.andesui.core.utils.AmountUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * This is a static composition local, so providing a new value recomposes the whole subtree below
 * it. Its current value is both the default of the style parameter and the reference compared
 * against it when styles are merged.
 */
val LocalMoneyAmountStyle: ProvidableCompositionLocal<AndesMoneyAmountStyle> = staticCompositionLocalOf { AndesMoneyAmountDefaultStyle }

@Composable
public fun AndesMoneyAmount(
    amount: String,
    modifier: Modifier = Modifier,
    currency: String = "ARS",
    country: String = "AR",
    type: AndesMoneyAmountType2 = AndesMoneyAmountType2.DEFAULT,
    size: AndesMoneyAmountSize2 = AndesMoneyAmountSize2.Unspecified,
    decimalStyle: AndesMoneyAmountDecimalsStyle = AndesMoneyAmountDecimalsStyle.NORMAL,
    style: AndesMoneyAmountStyle = LocalMoneyAmountStyle.current,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showCurrencyName: Boolean = false,
    showDecimals: Boolean = true,
    showCryptoIcon: Boolean = false,
) {
    // A currency code missing from the config table silently falls back to pesoCurrency instead of
    // failing.
    val currencyInfo =
        remember(currency) { AndesCurrencyConfig.currencies[currency] ?: AndesCurrencyConfig.pesoCurrency }

    // An unknown country code gets the shared default separators.
    val countryInfo = remember(country) {
        AndesCurrencyConfig.countries[country] ?: AndesCurrencyConfig.separators
    }

    val materialAmountStyle = LocalMoneyAmountStyle.current
    // A style that differs from the ambient one is applied on top of the ambient style.
    val updatedMaterialAmountStyle = remember(
        style,
        size,
        type,
        materialAmountStyle,
    ) {
        // The size and type parameters are wrapped as a style so they can take part in the merge
        // chain.
        val defaultAndesStyle = AndesMoneyAmountStyle(
            size = size,
            type = type,
        )
        // When the caller passes the ambient style, only the size and type style is merged into
        // it. Otherwise the chain is ambient, then size and type, then the explicit style, which
        // is applied last.
        if (style == materialAmountStyle) {
            style.merge(defaultAndesStyle)
        } else {
            materialAmountStyle.merge(defaultAndesStyle).merge(style)
        }
    }

    val amountSize = remember(updatedMaterialAmountStyle) { updatedMaterialAmountStyle.size }
    val amountType = remember(updatedMaterialAmountStyle) { updatedMaterialAmountStyle.type }

    val context = LocalContext.current

    val formattedAmount = remember(amount, showDecimals, currencyInfo, countryInfo, decimalStyle) {
        // The raw amount must parse as a BigDecimal. Input such as "1,5" or "$10" throws
        // NumberFormatException here.
        val value = amount.toBigDecimal()

        // Crypto currencies always show their configured decimals, and NONE always shows zero
        // decimals. Every other case depends on whether the value has a fractional part.
        val decimals = when {
            currencyInfo.isCrypto -> currencyInfo.decimals

            decimalStyle == AndesMoneyAmountDecimalsStyle.NONE -> 0

            else -> {
                // Zero gets an explicit scale of 0 so that inputs like "0.00" count as whole
                // numbers in the check below.
                val stripped = if (value.signum() == 0) {
                    BigDecimal(BigInteger.ZERO, 0)
                } else {
                    value.stripTrailingZeros()
                }
                // For example, "1500.00" strips to scale -2, so with showDecimals false it formats
                // with 0 digits. "12.50" strips to 12.5 (scale 1) and keeps the currency decimals
                // even when showDecimals is false.
                if (stripped.scale() <= 0 && !showDecimals) {
                    0
                } else {
                    currencyInfo.decimals
                }
            }
        }
        // Only digits and '.' survive, so "-12.5" formats as 12.5. The visible sign comes solely
        // from amountType.sign.
        val cleanedAmount = amount.filter { it.isDigit() || it == '.' }
        val numberToFormat = if (cleanedAmount.isNotEmpty()) cleanedAmount.toBigDecimal() else BigDecimal.ZERO

        // Only the two separators are overridden. All other symbols come from the device locale.
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = countryInfo.decimalSeparator
            groupingSeparator = countryInfo.groupingSeparator
        }

        // Formatters are shared per fraction digits and separators.
        val cacheKey = "$decimals|${symbols.decimalSeparator}|${symbols.groupingSeparator}"
        // A formatter is created once per key and reused afterwards. Its default rounding is
        // HALF_EVEN, so with 2 decimals "3.456" becomes "3.46", and with 0 decimals "2.5" becomes
        // "2".
        val formatter = AmountUtils.formatCache.getOrPut(cacheKey) {
            DecimalFormat().apply {
                decimalFormatSymbols = symbols
                minimumFractionDigits = decimals
                maximumFractionDigits = decimals
            }
        }

        formatter.format(numberToFormat)
    }

    val amountWithSeparators = remember(
        currency, formattedAmount, currencyInfo, countryInfo,
        amountSize, amountType, decimalStyle,
        showCurrencyName, suffix, showCryptoIcon,
    ) {
        // Pieces are appended in this order: crypto icon, sign, currency code, symbol, number,
        // suffix.
        buildAnnotatedString {
            val isCryptoCurrency = currencyInfo.isCrypto

            if (isCryptoCurrency && showCryptoIcon) {
                // These ids are resolved against inlineContents. The bracketed text is only the
                // alternate text for the placeholder.
                appendInlineContent("CRYPTO_ICON_ID", "[icon]")
                appendInlineContent("CRYPTO_SPACE_ID", "[space]")
            }

            val signPrefix = amountType.sign
            if (signPrefix.isNotEmpty()) {
                append(signPrefix)
                // Crypto amounts get no gap after the sign, because the currency code follows
                // directly.
                if (!isCryptoCurrency) {
                    appendInlineContent("COMPONENT_GAP", "[space]")
                }
            }

            // Crypto amounts always show their code, and show it instead of the symbol.
            if (showCurrencyName || isCryptoCurrency) {
                append(currency)
                appendInlineContent("COMPONENT_GAP", "[space]")
            }

            if (!isCryptoCurrency) {
                append(currencyInfo.symbol)
                appendInlineContent("COMPONENT_GAP", "[space]")
            }

            if (decimalStyle == AndesMoneyAmountDecimalsStyle.SUPERSCRIPT && !isCryptoCurrency) {
                // The formatted string is split at the country's decimal separator, so the
                // decimals can be drawn raised.
                val (intPart, decPart) = AmountUtils.splitAmount(formattedAmount, countryInfo.decimalSeparator)
                append(intPart)

                appendInlineContent("SUPERSCRIPT_DECIMAL_ID", "[decimals]")

                // BaselineShift is a fraction of the font size. For example, a topOffset of 6 with
                // a lineHeight of 36 gives 0.5 - 0.167 = 0.333.
                val superScriptRelativeOffset = 0.5f - (amountSize.topOffset / amountSize.textStyle.lineHeight.value)

                withStyle(
                    amountSize.superScriptStyle
                        .copy(
                            baselineShift = BaselineShift(superScriptRelativeOffset),
                        ).toSpanStyle(),
                ) {
                    append(decPart)
                }
            } else {
                append(formattedAmount)
            }

            if (suffix != null && suffix.isNotEmpty()) {
                // Sizes at or below 12sp drop the suffix entirely. The suffix is coloured with the
                // type's backgroundColor.
                if (amountSize.textStyle.fontSize.value > 12f) {
                    appendInlineContent("SUFFIX_SPACER_ID", "[space]")
                    withStyle(
                        amountSize.suffixStyle
                            .copy(
                                color = amountType.backgroundColor,
                            ).toSpanStyle(),
                    ) {
                        append(suffix)
                    }
                }
            }
        }
    }

    val annotatedAmount = remember(amountWithSeparators, amountType) {
        // Inverted types strike through the whole string, suffix included. Appending an
        // AnnotatedString keeps the inline content markers inside it.
        if (amountType.inverted) {
            buildAnnotatedString {
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(amountWithSeparators)
                }
            }
        } else {
            amountWithSeparators
        }
    }

    val accessibilityText = remember(
        showCurrencyName, formattedAmount, currencyInfo,
        countryInfo, amountType, accessibilitySuffix,
    ) {
        // Inverted wins over the sign. A type with no sign and no inversion has no spoken prefix.
        val typeAccessibilityPrefix = when {
            amountType.inverted ->
                context.resources.getString(
                    ResourceIds.andes_amount_previous_accessibility,
                )

            amountType.sign == "+" ->
                context.resources.getString(
                    ResourceIds.andes_amount_positive_accessibility,
                )

            amountType.sign == "-" ->
                context.resources.getString(
                    ResourceIds.andes_amount_negative_accessibility,
                )

            else -> ""
        }

        val (intPart, decPart) = AmountUtils.splitAmount(formattedAmount, countryInfo.decimalSeparator)

        // Missing name resources fall back to fixed peso words rather than throwing.
        val singular =
            try {
                context.resources.getString(currencyInfo.singularNameRes)
            } catch (ex: Resources.NotFoundException) {
                "Peso"
            }
        val plural =
            try {
                context.resources.getString(currencyInfo.pluralNameRes)
            } catch (ex: Resources.NotFoundException) {
                "Pesos"
            }

        // Only an exact "1" is replaced by the localized word. A grouped value such as "1.000"
        // never matches.
        val accessibilityIntPart =
            if (intPart == "1" && !currencyInfo.isCrypto) {
                context.resources.getString(ResourceIds.andes_amount_one)
            } else {
                intPart
            }

        // This is true when the singular name contains "peso" in any case.
        val isSingularQuantity =
            singular.lowercase().contains(
                "Peso".lowercase(),
            )

        val accessibilityQuantity =
            when {
                // For peso-like currencies without the currency name shown, the spoken unit is the
                // fixed word "Peso" or "Pesos" rather than the resource name.
                isSingularQuantity && !showCurrencyName && intPart == "1" -> {
                    "Peso"
                }
                isSingularQuantity && !showCurrencyName && intPart != "1" -> {
                    "Pesos"
                }

                intPart == "1" -> {
                    singular
                }
                else -> {
                    plural
                }
            }

        // Crypto descriptions read the symbol, then the integer part, with no unit name.
        val cryptoData = if (currencyInfo.isCrypto) {
            "${currencyInfo.symbol} $accessibilityIntPart"
        } else {
            null
        }

        val accessibilityCurrency = cryptoData ?: "$accessibilityIntPart $accessibilityQuantity"

        val accessibilityDecimalText = if (decPart.isNotEmpty()) {
            val singularDecimalName =
                try {
                    context.resources.getString(currencyInfo.centSingularNameRes)
                } catch (ex: Resources.NotFoundException) {
                    "Centavo"
                }
            val pluralDecimalName =
                try {
                    context.resources.getString(currencyInfo.centPluralNameRes)
                } catch (ex: Resources.NotFoundException) {
                    "Centavos"
                }

            // Crypto decimals are read as a separator plus digits. Otherwise decPart is parsed as
            // an integer, so "01" becomes 1 and takes the singular cent name, while "10" stays
            // plural.
            if (currencyInfo.isCrypto) {
                "${countryInfo.decimalSeparator}$decPart"
            } else if ((decPart.toInt()).toString() == "1") {
                " ${context.resources.getString(
                    ResourceIds.andes_amount_with_accessibility,
                )} ${context.resources.getString(
                    ResourceIds.andes_amount_one,
                )} $singularDecimalName"
            } else {
                " ${context.resources.getString(
                    ResourceIds.andes_amount_with_accessibility,
                )} $decPart $pluralDecimalName"
            }
        } else {
            ""
        }

        val finalSuffix = accessibilitySuffix ?: ""

        // Empty prefix or suffix parts leave only spaces, and trim removes them from the ends.
        StringBuilder()
            .append(typeAccessibilityPrefix)
            .append(" ")
            .append(accessibilityCurrency)
            .append(accessibilityDecimalText)
            .append(" ")
            .append(finalSuffix)
            .toString()
            .trim()
    }

    // The map is keyed by the same ids appended in the annotated string. The icon entry exists
    // only when the currency has iconRes; listOfNotNull drops it otherwise.
    val inlineContents = remember(amountSize, currencyInfo) {
        listOfNotNull(
            "COMPONENT_GAP" to AndesMoneyAmountHelper.inlineTextContent(amountSize.spacing),
            "SUPERSCRIPT_DECIMAL_ID" to AndesMoneyAmountHelper.inlineTextContent(amountSize.bottomOffset),
            "SUFFIX_SPACER_ID" to AndesMoneyAmountHelper.inlineTextContent(amountSize.startPadding),
            currencyInfo.iconRes?.let { icon ->
                "CRYPTO_ICON_ID" to InlineTextContent(
                    Placeholder(amountSize.minHeight.sp, amountSize.minHeight.sp, PlaceholderVerticalAlign.Center),
                    children = { IconInlineTextContent(icon, amountSize) },
                )
            },
            "CRYPTO_SPACE_ID" to AndesMoneyAmountHelper.inlineTextContent(amountSize.cornerRadius),
        ).toMap()
    }

    AndesText(
        annotatedAmount,
        modifier = modifier.semantics {
            // This description replaces the rendered text for accessibility services.
            contentDescription = accessibilityText
        },
        style = amountSize.textStyle,
        color = amountType.foregroundColor,
        inlineContents = inlineContents,
    )
}
