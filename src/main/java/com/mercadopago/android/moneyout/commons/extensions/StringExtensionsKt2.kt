/*
 * String helpers: comparing two SpannableStrings by text and spans, splitting text into lowercase,
 * accent-free words, and wrapping a value in a one-entry text map.
 */
@file:JvmName("StringExtensionsKt")

package com.mercadopago.android.moneyout.commons.extensions

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.text.Normalizer
import java.util.Locale

fun SpannableString?.areSpannedEqual(spannable2: SpannableString?): Boolean {
    if (this === spannable2) return true
    if (this == null || spannable2 == null) return false
    if (this.length != spannable2.length) return false
    if (this.toString() != spannable2.toString()) return false

    // Spans are compared by position in these arrays, so both strings must return matching spans
    // in the same order.
    val spans1 = this.getSpans(0, this.length, Any::class.java)
    val spans2 = spannable2.getSpans(0, spannable2.length, Any::class.java)

    if (spans1.size != spans2.size) return false

    spans1.forEachIndexed { index, span1 ->
        val span2 = spans2[index]
        // The class check comes first, so the casts below cannot fail.
        if (span1::class.java != span2::class.java) return false
        when (span1) {
            is StyleSpan -> if (span1.style != (span2 as StyleSpan).style) return false
            is ForegroundColorSpan -> if (span1.foregroundColor != (span2 as ForegroundColorSpan).foregroundColor) return false
            else -> if (span1 != span2) return false
        }
        if (this.getSpanStart(span1) != spannable2.getSpanStart(span2) ||
            this.getSpanEnd(span1) != spannable2.getSpanEnd(span2)
        ) {
            return false
        }
    }
    return true
}

/**
 * Leading whitespace yields an empty first word, so "  Ação x" gives ["", "acao", "x"].
 */
fun String.splitWords(): List<String> = removeAccents().lowercase(Locale.ROOT).split("\\s+".toRegex())

fun String.splitWordsNonBlank(): ArrayList<String> = splitWords().filterNot(String::isBlank).toCollection(ArrayList())

/**
 * NFD splits "é" into "e" plus a combining mark, and \p{Mn} removes that mark.
 */
fun String.removeAccents(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

/**
 * A null value maps to an empty string under the "[0]" key.
 */
fun String?.toTextMap() = mapOf("[0]" to (this ?: ""))
