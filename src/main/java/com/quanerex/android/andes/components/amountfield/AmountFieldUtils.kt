/*
 * Cleans raw amount text into a digit string with an optional dot decimal point, picks the largest
 * field size whose text fits, and supplies the currency prefix's spoken label. sanitizeAmount
 * either shifts digits through a fixed number of decimals (cash-register entry) or filters typed
 * or pasted characters, normalizing commas to dots, leading zeros and fraction length.
 * calculateShrunkSize measures the value as a one-line Paragraph in the width left beside prefix
 * and suffix, stepping the size down until it fits.
 */
package com.quanerex.android.andes.components.amountfield

import android.content.ClipboardManager
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.createFontFamilyResolver
import com.quanerex.android.andes.components.commons.country.EntryMode
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import kotlin.math.max

fun sanitizeAmount(
    currentValue: String,
    previousValue: String,
    clipboardManager: ClipboardManager,
    decimalPlacesCurrency: Int,
    entryMode: EntryMode,
): String {
    // Entering from the decimals: every digit typed pushes the others left through the fraction
    // digits, as a cash register does.
    if (entryMode == EntryMode.FROM_DECIMALS) {
        // Example with 2 decimals: typing "5" gives "5", padded to "005", and becomes "0.05";
        // "123" becomes "1.23".
        val digits = currentValue.filter { it.isDigit() }
        var padded = if (digits.length < decimalPlacesCurrency + 1) {
            digits.padStart(decimalPlacesCurrency + 1, '0')
        } else if (digits.length > decimalPlacesCurrency + 1 && digits.contains('0')) {
            // Drop leading zeros while keeping enough digits for the decimal part plus one integer digit
            var start = 0
            // Example with 2 decimals: "00123" skips two zeros, stopping at three digits, so the
            // result is "1.23".
            while (start < digits.length && digits[start] == '0' && digits.length - start > decimalPlacesCurrency + 1) {
                start++
            }
            digits.substring(start)
        } else {
            digits
        }

        // Index of the last integer digit; the point is inserted right after it.
        val decimalSeparatorIndex = padded.length - 1 - decimalPlacesCurrency

        padded = StringBuilder(padded).apply { insert(decimalSeparatorIndex + 1, '.') }.toString()
        return padded
    }

    // True once no further decimal separator may be accepted
    var decimalSeparatorAllowed = decimalPlacesCurrency == 0

    // The later of the first dot and the first comma, or -1 when there is neither.
    val indexOfLastDecimalSeparator = maxOf(
        currentValue.indexOf('.'),
        currentValue.indexOf(',')
    )
    // Treated as a paste when the text grew by more than one character and equals the clipboard's
    // first item.
    val inputJustReceivedFromClipboard =
        currentValue.length > previousValue.length + 1 && clipboardManager.primaryClip?.getItemAt(
            0
        )?.text.toString() == currentValue

    val sanitizedCurrentValue = currentValue.filterIndexed { index, char ->
        when {
            // A pasted value keeps its digits plus only the separator at that one index.
            inputJustReceivedFromClipboard ->
                Character.isDigit(char) || indexOfLastDecimalSeparator == index

            Character.isDigit(char) -> true
            // After the first separator is accepted, or from the start when the currency has no
            // decimals, every non-digit is dropped.
            decimalSeparatorAllowed -> false
            else -> (char == '.' || char == ',').also { decimalSeparatorAllowed = it }
        }
    }

    if (sanitizedCurrentValue.isEmpty()) {
        return sanitizedCurrentValue
    }

    // Examples: ".5" becomes "0.5", "007" becomes "7", "00" becomes "0", while "0.5" is kept
    // because its second character is the point.
    return sanitizedCurrentValue.replace(',', '.').let { value ->
        if (value.getOrNull(0) == '.') {
            value.padStart(value.length + 1, '0')
        } else if (value.length > 1 && value[1] != '.') {
            value.dropWhile { it == '0' }.ifEmpty { "0" }
        } else {
            value
        }
    }.let { value ->
        if (!decimalSeparatorAllowed) return@let value
        value.split('.').let { parts ->
            if (parts.size > 1) {
                "${parts[0]}.${parts[1].take(decimalPlacesCurrency)}"
            } else {
                value
            }
        }
    }
}

@Composable
fun BoxWithConstraintsScope.calculateShrunkSize(
    value: String,
    prefixWidth: Int,
    suffixWidth: Int,
    size: AmountFieldSize
): AmountFieldSize {
    var shrunk: AmountFieldSize = size
    // Reads shrunk on each call, so every call measures at the current size.
    @Composable
    fun text() = Paragraph(
        text = value,
        style = shrunk.textfieldTextStyle.textStyle,
        constraints = constraints.copy(
            minWidth = 0,
            // Width left for the text once the prefix and suffix are taken
            maxWidth = max(
                0,
                constraints.maxWidth - prefixWidth - suffixWidth
            ),
            minHeight = 0,
        ),
        density = LocalDensity.current,
        fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
        maxLines = 1,
    )

    val density = LocalDensity.current
    var t: Paragraph = text()
    // Try smaller sizes until the text fits the available height on a single line
    while (with(density) { t.height.toDp() } > maxHeight || t.didExceedMaxLines) {
        // xSmall is the floor: the loop ends there even if the text still does not fit.
        if (shrunk == AmountFieldSize.xSmall()) break
        // Steps one size down; any key other than large or medium goes to xsmall.
        shrunk = AmountFieldSize.getComposableSize(
            when (shrunk.keyName) {
                "large" -> "medium"
                "medium" -> "small"
                else -> "xsmall"
            }
        )
        t = text()
    }

    return shrunk
}

@Composable
fun getPrefixContentDescription(currency: CurrencyInfo): String = if (currency.isCrypto == true) {
    currency.isoValue
} else {
    stringResource(currency.pluralNameResId)
}
