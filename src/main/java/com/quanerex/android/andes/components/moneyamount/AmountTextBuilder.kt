/*
 * Turns raw amount text plus currency, separator and display rules into Compose annotated strings.
 * Gaps and the crypto icon are inserted as inline-content placeholders, and a matching map
 * supplies content for them. formatAmount and decimalPlaces produce the digit text.
 * buildFormattedAmount then lays out the sign or icon, the currency, the integer part with a
 * superscript fraction, and the suffix, in that order; the narrower builders emit only one of
 * these pieces. Placeholder ids appended here are the keys createInlineContentMap fills, so the
 * two must change together.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Builds annotated strings and inline content maps for money amount rendering.
 */
internal object AmountTextBuilder {

    /**
     * Appends text with the fractional part rendered as a superscript ("sups" font feature).
     */
    fun appendSuperscript(
        builder: AnnotatedString.Builder,
        text: String,
        decimalSep: Char,
        superscript: Boolean,
        size: AndesMoneyAmountSize,
        isCrypto: Boolean,
        hierarchy: MoneyAmountHierarchy
    ) {
        // Crypto amounts never get superscript decimals, even when superscript is requested; the
        // text is appended unstyled.
        if (!superscript || isCrypto) {
            builder.append(text)
            return
        }

        // The pair is split on the country's decimal separator; only the second half receives the
        // superscript span below.
        val (intPart, fracPart) = SplitUtils.splitOnFirst(text, decimalSep)
        builder.append(intPart)

        // With no fractional text, such as after zero-decimal formatting, nothing styled is
        // appended.
        if (fracPart.isNotEmpty()) {
            // The size's own decoration is cleared here, and the hierarchy weight is applied
            // together with the OpenType "sups" feature.
            val baseStyle = size.textStyleSimple.textStyle.toSpanStyle().copy(
                fontWeight = hierarchy.weight,
                fontFeatureSettings = "sups",
                textDecoration = TextDecoration.None
            )
            builder.withStyle(baseStyle) { append(fracPart) }
        }
    }

    /**
     * Appends the currency ISO code/symbol with the corresponding inline gap placeholders.
     */
    fun appendCurrencyWithGap(
        builder: AnnotatedString.Builder,
        currencyInfo: CurrencyInfo,
        displayMode: CurrencyDisplayMode,
        isCrypto: Boolean
    ) {
        // ISO and ISO_CURRENCY modes, and every crypto amount, begin with the ISO code followed by
        // the ISO gap.
        if (displayMode.isSameValue(CurrencyDisplayMode.ISO) ||
            displayMode.isSameValue(CurrencyDisplayMode.ISO_CURRENCY) ||
            isCrypto
        ) {
            builder.append(currencyInfo.isoCode)
            builder.appendInlineContent(INLINE_ISO_CURRENCY_GAP_KEY, "[gap_iso]")
        }
        // ISO_CURRENCY therefore gives "code, gap, symbol, gap", while ISO gives only the code.
        // Crypto gives only the code, and the other modes give only the symbol.
        val shouldShowSymbol = !isCrypto && !displayMode.isSameValue(CurrencyDisplayMode.ISO)
        if (shouldShowSymbol) {
            builder.append(currencyInfo.symbol)
            builder.appendInlineContent(INLINE_CURRENCY_GAP_KEY, "[gap_currency]")
        }
    }

    /**
     * Appends the suffix with the amount gap placeholder and its color/weight styling.
     */
    fun appendAmountPart(
        builder: AnnotatedString.Builder,
        suffix: String?,
        size: AndesMoneyAmountSize,
        hierarchy: MoneyAmountHierarchy,
        color: AndesMoneyAmountColor,
        isFrequencyAfterUnit: Boolean,
        isSubscript: Boolean
    ) {
        // The slash is prepended only for frequency-after-unit, so a suffix "mes" becomes "/mes".
        val slash = if (isFrequencyAfterUnit) AmountFormatConstants.FREQUENCY_SUFFIX_SEPARATOR else ""
        // A null or empty suffix adds neither the gap nor any text.
        if (!suffix.isNullOrEmpty()) {
            builder.appendInlineContent(INLINE_AMOUNT_GAP_KEY, "[gap_amount]")
            // A subscript suffix takes the symbol color; otherwise it takes the decimal color.
            builder.withStyle(
                size.textStyleSuffix.textStyle.copy(
                    color = if (isSubscript) color.symbolColor else color.decimalColor,
                    fontWeight = hierarchy.weight
                ).toSpanStyle()
            ) {
                append("$slash$suffix")
            }
        }
    }

    /**
     * Inserts the sign inline content and any crypto icon before it.
     */
    fun appendSign(
        builder: AnnotatedString.Builder,
        sign: MoneyAmountSign,
        hasIcon: Boolean,
        isCrypto: Boolean
    ) {
        // The icon slot only shows content if createInlineContentMap was given a non-null vector.
        if (isCrypto && hasIcon) {
            builder.appendInlineContent(INLINE_CRYPTO_ICON_VECTOR_KEY, "[icon_vector]")
            builder.appendInlineContent(INLINE_ICON_CRYPTO_GAP_KEY, "[gap_icon]")
        }
        val signString = sign.sign
        // An empty sign string adds no text and no sign gap.
        if (signString.isNotEmpty()) {
            builder.append(signString)
            builder.appendInlineContent(INLINE_SIGN_GAP_KEY, "[gap_sign]")
        }
    }

    /** Formats a raw amount string according to currency precision and separator rules. */
    fun formatAmount(
        amount: String,
        currency: CurrencyInfo,
        country: CountrySeparators,
        showDecimalsFully: Boolean,
        isCrypto: Boolean,
        respectFractionDigits: Boolean
    ): String {
        // The raw amount must already parse as a BigDecimal, or this constructor throws before any
        // formatting happens.
        val decimals = decimalPlaces(
            BigDecimal(amount),
            currency.fractionDigits,
            showDecimalsFully,
            isCrypto,
            respectFractionDigits
        )
        // Only digits and dots survive, so a leading '-' is removed and the formatted text carries
        // no sign.
        val cleaned = amount.filter { it.isDigit() || it == '.' }
        val value = if (cleaned.isNotEmpty()) BigDecimal(cleaned) else BigDecimal.ZERO
        // Default-locale symbols are the base, but both separators are overridden by the country's
        // rules.
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = country.decimalSeparator
            groupingSeparator = country.groupingSeparator
        }
        // Formatters are reused for any call with the same decimal count and separator pair.
        val key = "$decimals|${symbols.decimalSeparator}|${symbols.groupingSeparator}"
        val formatter = SplitUtils.formatCache.getOrPut(key) {
            DecimalFormat().apply {
                decimalFormatSymbols = symbols
                minimumFractionDigits = decimals
                maximumFractionDigits = decimals
                // DOWN truncates rather than rounds. For example, "12.349" with 2 decimals and a
                // ',' decimal separator gives "12,34", not "12,35".
                roundingMode = RoundingMode.DOWN
            }
        }
        return formatter.format(value)
    }

    /** Returns the number of decimal places to show for the given amount and display rules. */
    fun decimalPlaces(
        amount: BigDecimal,
        digits: Int,
        showDecimalsFully: Boolean,
        isCrypto: Boolean,
        respectFractionDigits: Boolean
    ): Int {
        // Zero is replaced outright, so a value like 0.00 always counts as having no decimals.
        val stripped = if (amount.signum() == 0) BigDecimal.ZERO else amount.stripTrailingZeros()
        // A positive scale means a non-zero fractional digit exists: 12.50 strips to 12.5 (scale
        // 1), while 12.00 strips to 12 (scale 0).
        val hasDecimals = stripped.scale() > 0
        // For a non-crypto 12.00 without showDecimalsFully, the result is 0. Crypto always uses
        // the currency digits. Otherwise 12.5 with 2 digits gives 2 only when
        // respectFractionDigits is set, and 0 without it.
        return when {
            !isCrypto && !hasDecimals && !showDecimalsFully -> 0
            isCrypto -> digits
            respectFractionDigits -> digits
            else -> 0
        }
    }

    /** Builds the complete main component value string with sign, currency, and amount parts annotated. */
    fun buildFormattedAmount(
        amountFormatted: String,
        currencyInfo: CurrencyInfo,
        countryInfo: CountrySeparators,
        size: AndesMoneyAmountSize,
        hierarchy: MoneyAmountHierarchy,
        sign: MoneyAmountSign,
        color: AndesMoneyAmountColor,
        currencyDisplayMode: CurrencyDisplayMode,
        fractionalText: String?,
        hasIcon: Boolean,
        showStrikethrough: Boolean,
        showSuperscript: Boolean,
        isCrypto: Boolean,
        isFrequencyAfterUnit: Boolean,
        isSubscript: Boolean
    ): AnnotatedString {
        // Currency and amount are built first, so strikethrough covers only them and not the sign
        // or the suffix.
        val mainValue = buildAnnotatedString {
            appendCurrencyWithGap(this, currencyInfo, currencyDisplayMode, isCrypto)
            appendSuperscript(this, amountFormatted, countryInfo.decimalSeparator, showSuperscript, size, isCrypto, hierarchy)
        }.applyStrikethrough(showStrikethrough)
        // The final order is sign (with optional icon), struck main value, then suffix.
        return buildAnnotatedString {
            appendSign(this, sign, hasIcon, isCrypto)
            append(mainValue)
            appendAmountPart(this, fractionalText, size, hierarchy, color, isFrequencyAfterUnit, isSubscript)
        }
    }

    /** Creates the inline-content map containing all gap placeholders and optional crypto icon. */
    fun createInlineContentMap(
        iconVector: ImageVector?,
        size: AndesMoneyAmountSize
    ): Map<String, InlineTextContent> = listOfNotNull(
        iconVector?.let {
            // The icon placeholder is a square of simpleSize sp, vertically centered in the line.
            INLINE_CRYPTO_ICON_VECTOR_KEY to InlineTextContent(
                Placeholder(size.simpleSize.sp, size.simpleSize.sp, PlaceholderVerticalAlign.Center),
                IconInlineTextContent(it, size)
            )
        },
        INLINE_SIGN_GAP_KEY to spaceInlineTextContent(size.middleSpacing),
        INLINE_CURRENCY_GAP_KEY to spaceInlineTextContent(size.endSpacing),
        INLINE_ISO_CURRENCY_GAP_KEY to spaceInlineTextContent(size.topSpacing),
        INLINE_ICON_CRYPTO_GAP_KEY to spaceInlineTextContent(size.startSpacing),
        INLINE_AMOUNT_GAP_KEY to spaceInlineTextContent(size.bottomSpacing)
    ).toMap()

    /** Builds a plain amount string without currency or sign parts. */
    fun buildPlainAmount(
        amountFormatted: String,
        countryInfo: CountrySeparators,
        size: AndesMoneyAmountSize,
        isCrypto: Boolean,
        showStrikethrough: Boolean,
        hierarchy: MoneyAmountHierarchy,
        showSuperscript: Boolean
    ): AnnotatedString = buildAnnotatedString {
        // Only the amount with optional superscript decimals is produced; there is no sign,
        // currency or suffix.
        appendSuperscript(this, amountFormatted, countryInfo.decimalSeparator, showSuperscript, size, isCrypto, hierarchy)
    }.applyStrikethrough(showStrikethrough)

    /** Builds an annotated string for just the sign and currency portion. */
    fun buildCurrencySign(
        currencyInfo: CurrencyInfo,
        sign: MoneyAmountSign,
        currencyDisplayMode: CurrencyDisplayMode,
        hasIcon: Boolean,
        showStrikethrough: Boolean,
        isCrypto: Boolean
    ): AnnotatedString = buildAnnotatedString {
        // Same order as buildFormattedAmount, but here strikethrough also covers the sign and
        // icon.
        appendSign(this, sign, hasIcon, isCrypto)
        appendCurrencyWithGap(this, currencyInfo, currencyDisplayMode, isCrypto)
    }.applyStrikethrough(showStrikethrough)

    /** Builds an annotated string for just the suffix part. */
    fun buildAmountText(
        fractionalText: String?,
        size: AndesMoneyAmountSize,
        hierarchy: MoneyAmountHierarchy,
        color: AndesMoneyAmountColor,
        isFrequencyAfterUnit: Boolean,
        isSubscript: Boolean
    ): AnnotatedString = buildAnnotatedString {
        // The suffix is never struck through, matching its treatment in buildFormattedAmount.
        appendAmountPart(this, fractionalText, size, hierarchy, color, isFrequencyAfterUnit, isSubscript)
    }

    /** Wraps the annotated string in a strikethrough SpanStyle if [apply] is true. */
    fun AnnotatedString.applyStrikethrough(apply: Boolean): AnnotatedString =
        if (apply) buildAnnotatedString {
            // The whole string is re-appended inside one LineThrough span, keeping its existing
            // spans and inline placeholders within it.
            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { append(this@applyStrikethrough) }
        } else {
            this
        }
}

/**
 * These ids link appendInlineContent calls to map keys; only exact string equality matters,
 * including case.
 */
private const val INLINE_CRYPTO_ICON_VECTOR_KEY = "CRYPTO_ICON_VECTOR"
private const val INLINE_SIGN_GAP_KEY = "SIGN_GAP"
private const val INLINE_CURRENCY_GAP_KEY = "CURRENCY_GAP"
private const val INLINE_ISO_CURRENCY_GAP_KEY = "iso_CURRENCY_GAP"
private const val INLINE_ICON_CRYPTO_GAP_KEY = "ICON_CRYPTO_GAP"
private const val INLINE_AMOUNT_GAP_KEY = "AMOUNT_GAP"

private object AmountFormatConstants {
    const val FREQUENCY_SUFFIX_SEPARATOR = "/"
}
