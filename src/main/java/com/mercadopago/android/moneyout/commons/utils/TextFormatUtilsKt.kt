/*
 * Display text helpers that add a colon suffix to a label, lay a value into a '#' mask, format an
 * amount with site-dependent number symbols, take initials from words, and strip separator
 * characters. Each function returns a new string. fillWithChars and fillHashPlaceholders use the
 * same mask-walking loop, but only fillWithChars accepts a null mask.
 */
package com.mercadopago.android.moneyout.commons.utils

import com.mercadopago.android.moneyout.commons.SiteHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A string that already ends in ':' comes back unchanged, with no trailing space even when
 * toAppend is true; otherwise "Name" becomes "Name: " or "Name:".
 */
internal fun String.withColonSuffix(toAppend: Boolean): String {
    return if (!this.endsWith(':')) {
        if (toAppend) "$this: " else "$this:"
    } else this
}

/**
 * Each '#' takes the next character of the receiver and other mask characters are copied as they
 * are. Once the value runs out, the loop stops at the next '#', so "123" with "##.###" gives
 * "12.3". A null mask returns the receiver.
 */
internal fun String.fillWithChars(mask: String?): String {
    val value = this
    if (mask != null) {
        var result = ""
        val charValue = "".plus(value).plus("")
        var index = 0
        for (ch in mask) {
            if (ch == '#') {
                if (charValue.length > index) {
                    val currentValue: Char = charValue.toCharArray()[index]
                    result = result.plus(currentValue)
                    index += 1
                } else {
                    break
                }
            } else {
                result = result.plus(ch)
            }
        }
        return result
    } else {
        return value
    }
}

internal fun formatAmount(amount: Double): String {
    val symbol: DecimalFormatSymbols? = when (SiteHelper.getSiteId()) {
        "" -> {
            DecimalFormatSymbols.getInstance(Locale("", ""))
        }
        "" -> {
            DecimalFormatSymbols.getInstance(Locale("", ""))
        }
        "" -> {
            DecimalFormatSymbols.getInstance(Locale("", ""))
        }
        "" -> {
            DecimalFormatSymbols.getInstance(Locale("", ""))
        }
        "" -> {
            DecimalFormatSymbols.getInstance(Locale("", ""))
        }
        else -> {
            DecimalFormatSymbols.getInstance(Locale.getDefault())
        }
    }
    return symbol?.let {
        // The pattern's two decimals are relaxed to between zero and two fraction digits, so with
        // comma grouping and dot decimal symbols 1234.5 gives "1,234.5" and 1234 gives "1,234".
        val decimalFormat =  DecimalFormat("0.00",it)
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.isGroupingUsed = true
        decimalFormat.groupingSize = 3
        decimalFormat.format(amount)
    } ?: ""
}

internal fun String.getInitials(): String {
    // Only the first two non-blank words split on spaces count, so "hello big world" gives "HB".
    val words = this.split(" ").filter { it.isNotBlank() }
    return when {
        words.isEmpty() -> ""
        words.size == 1 -> words[0].first().uppercaseChar().toString()
        else -> words[0].first().uppercaseChar().toString() + words[1].first().uppercaseChar().toString()
    }
}

internal fun fillHashPlaceholders(identification: String, idType: String): String {
    var result = ""
    var index = 0
    for (ch in idType) {
        if (ch == '#') {
            if (identification.length > index){
                result += identification[index]
                index++
            } else {
                break
            }
        } else {
            result += ch
        }
    }
    return result
}

internal fun String.stripFormatting(): String {
    // For example, "12.345.678-9" becomes "123456789".
    return this.replace(".", "").replace("-", "").replace(",", "").replace(" ", "")
}
