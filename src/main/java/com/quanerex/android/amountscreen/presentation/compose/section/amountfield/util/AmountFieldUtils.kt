/*
 * Helpers for an editable amount field that clean and format the typed text, handle a deleted
 * decimal separator and pick a font size that fits the width. calculateShrunkSize measures the
 * value as a single-line Paragraph in the style of each AmountFieldSize. It steps down from the
 * requested size until the text fits, and it remembers a shrunk size so the text is not grown back
 * on every recomposition. The text helpers are plain functions over String, CharSequence and
 * TextFieldValue, and filterNumericChars is the filter that formatDecimalPlaceholder relies on.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize
import com.quanerex.android.andesui.utils.AmountFormatUtils
import com.quanerex.android.mp3.foundations.FujiTheme
import java.math.BigDecimal
import java.text.Format
import kotlin.math.max

/**
 * Holds the AmountFieldSize for the subtree that provides it; a read with no provider gives null.
 */
internal val LocalAmountFieldSize: ProvidableCompositionLocal<AmountFieldSize?> = compositionLocalOf { null }

/**
 * Drops the character at index i - 1 and places a collapsed cursor there, so i = 3 on "12.5" gives
 * "125" with the cursor at 2. i must be between 1 and text.length, or removeRange throws.
 */
internal fun removeCharAt(
    i: Int,
    text: String,
): TextFieldValue {
    val t = text.removeRange(i - 1, i).toString()
    return TextFieldValue(t, selection = TextRange((i - 1).coerceAtLeast(0)))
}

internal fun CharSequence.formatDecimalPlaceholder(
    precision: Int,
    decimalSeparator: Char,
): String {
    // Empty input gives a zero placeholder, for example "0.00" for precision 2 and "0" for
    // precision 0; this branch always writes a dot.
    if (isEmpty()) {
        return if (precision > 0) {
            var s = StringBuffer("0")
            s.append('.')
            repeat(precision) { s = StringBuffer(s).append('0') }
            s.toString()
        } else {
            "0"
        }
    }

    // Non-empty input keeps the digits and only the separator in use, so "1.234,5" with ','
    // becomes "1234,5".
    return if (decimalSeparator == ',') {
        "${filterNumericChars(keepComma = true)}"
    } else {
        filterNumericChars(keepDot = true)
    }
}

internal fun TextFieldValue.removeExtraSeparator(
    newValue: TextFieldValue,
    decimalSeparator: Char,
): TextFieldValue? {
    val cursorPosition = selection.start

    val originalSeparatorCount = text.count { it == decimalSeparator }
    val newSeparatorCount = newValue.text.count { it == decimalSeparator }

    // Acts only when the edit lowered the count of decimalSeparator. It finds the first separator
    // in the old text left of the old cursor and, when that index is above 0, returns the old text
    // passed through removeCharAt at that index; every other case returns null.
    if (originalSeparatorCount > newSeparatorCount) {
        val textBeforeOld = text.substring(0, cursorPosition.coerceAtMost(text.length))
        val separatorIndex = textBeforeOld.indexOf(decimalSeparator)
        if (separatorIndex != -1 && separatorIndex > 0) {
            return removeCharAt(separatorIndex, text)
        }
    }
    return null
}

@Composable
internal fun BoxWithConstraintsScope.calculateShrunkSize(
    value: String,
    padding: Int,
    currency: Int,
    size: AmountFieldSize,
): AmountFieldSize {
    // Keyed on value, so the remembered shrunk size starts as null whenever the text changes and
    // lasts only through recompositions that keep the same string.
    var textSize by remember(value) { mutableStateOf<AmountFieldSize?>(null) }
    val density = LocalDensity.current
    val fontFamilyResolver = createFontFamilyResolver(LocalContext.current)

    @Composable
    fun backToMaxTextSize(
        textSize: AmountFieldSize,
        maxTextWidth: Int,
        fontFamilyResolver: FontFamily.Resolver,
        text: String,
    ): Paragraph {
        // Measures the text at the stored size, under the same width cap as the main paragraph.
        val newConstraints = constraints.copy(minWidth = 0, maxWidth = max(0, maxTextWidth), minHeight = 0)
        return Paragraph(
            text = text,
            style = textSize.toTextStyle(),
            constraints = newConstraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 1,
        )
    }

    // Next smaller size; extra_small stays extra_small, unknown sizes go back to large
    fun adjustTextSize(currentSize: AmountFieldSize): AmountFieldSize =
        when (currentSize.keyName) {
            "large" -> AmountFieldSize.medium
            "medium" -> AmountFieldSize.small
            "small" -> AmountFieldSize.extra_small
            "extra_small" -> AmountFieldSize.extra_small
            else -> AmountFieldSize.large
        }

    @Composable
    fun createParagraph(
        textStyle: AmountFieldSize,
        maxTextWidth: Int,
        newText: String,
    ): Paragraph {
        val newConstraints = constraints.copy(minWidth = 0, maxWidth = max(0, maxTextWidth), minHeight = 0)
        return Paragraph(
            text = newText,
            style = textStyle.toTextStyle(),
            constraints = newConstraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 1,
        )
    }

    // Width left for the digits; for example, maxWidth 1000, padding 40, currency 60 and
    // spacing200 of 16 px leave 1000 - 40 - 60 - 32 = 868.
    val decimalPadding = with(density) { FujiTheme.spacing.spacing200.toPx().toInt() } * 2
    val maxTextWidth = constraints.maxWidth - padding - currency - decimalPadding
    val paragraphConstraints = constraints.copy(minWidth = 0, maxWidth = max(0, maxTextWidth), minHeight = 0)

    var paragraph =
        Paragraph(
            text = value,
            style = size.toTextStyle(),
            constraints = paragraphConstraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 1,
        )

    // Keep a previously shrunk size unless the requested size fits again
    // and the shrunk one would leave too much free room.
    var shrunkSize = size
    val storedSize = textSize
    // Only a stored size that differs from the requested one is reconsidered, and only when the
    // text still fits at that stored size.
    if (storedSize != null && storedSize.keyName != size.keyName) {
        val currentParagraph = backToMaxTextSize(storedSize, maxTextWidth, fontFamilyResolver, value)
        if (currentParagraph.width <= maxTextWidth && !currentParagraph.didExceedMaxLines) {
            // Smaller stored sizes need more free room before they are dropped. With maxTextWidth
            // 800 and a stored small size the threshold is 200, so text 550 wide leaves 250 of
            // room. If the requested size also fits, the memory is cleared and the requested size
            // is used; otherwise the stored size and its paragraph are kept.
            val threshold =
                (maxTextWidth * if (storedSize.keyName == "extra_small") 0.3f else if (storedSize.keyName == "small") 0.25f else 0.2f).toInt()
            val toBig = maxTextWidth - currentParagraph.width > threshold
            val toSimple = paragraph.width <= maxTextWidth && !paragraph.didExceedMaxLines
            if (toSimple && toBig) {
                textSize = null
            } else {
                paragraph = currentParagraph
                shrunkSize = storedSize
            }
        }
    }

    var retries = 0
    // Steps down one size per pass until the text fits on one line within maxTextWidth. It stops
    // at extra_small even if the text still overflows, or after 10 passes.
    while (paragraph.width > maxTextWidth || paragraph.didExceedMaxLines) {
        if (shrunkSize.keyName == "extra_small" || retries >= 10) break

        shrunkSize = adjustTextSize(shrunkSize)
        paragraph = createParagraph(shrunkSize, maxTextWidth, value)
        retries++
    }

    // Only a size that differs from the requested one is remembered; when the requested size is
    // used, the state is left as it is.
    if (shrunkSize.keyName != size.keyName) {
        textSize = shrunkSize
    }

    return shrunkSize
}

internal fun String.formatAmount(
    separator: Char,
    round: Int,
): String {
    // Trailing zeros are trimmed only when a dot is present, and then a bare trailing dot goes
    // too, so "12.500" becomes "12.5", "12.0" becomes "12" and "100" stays as it is.
    val textAux =
        if (contains('.')) {
            dropLastWhile { it.toString() == "0" }.let {
                if (it.endsWith('.')) {
                    it.dropLast(1)
                } else {
                    it
                }
            }
        } else {
            this
        }.let {
            it.ifEmpty { "" }
        }

    if (textAux.contains('.')) textAux.split('.')[1].length

    val format: Format = AmountFormatUtils.createFormat(separator, round)
    val valueFormatted =
        if (isNotEmpty()) {
            format.format(BigDecimal(textAux))
        } else {
            format.format(BigDecimal("0"))
        }

    return valueFormatted
}

/**
 * Deletes every run of characters other than digits and the optionally kept '.' or ','; for
 * example, "$1,234.5" with keepDot gives "1234.5".
 */
internal fun CharSequence.filterNumericChars(
    keepComma: Boolean = false,
    keepDot: Boolean = false,
): String =
    Regex("""[^0-9${if (keepDot) "." else ""}${if (keepComma) "," else ""}]+""").replace(this, "")
