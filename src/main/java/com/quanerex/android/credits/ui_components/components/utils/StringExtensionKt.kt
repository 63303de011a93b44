@file:JvmName("StringExtensionKt")

package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import kotlin.text.RegexOption

/**
 * This method replaces the occurrences of the keys of [data] on a text with
 * their values.
 *
 * @param data can contain objects from type String, Int and Double
 *
 * @return The modified string.
 * */
internal fun String.replaceVariables(data: Map<Any, Any>?): String {
    var message = this

    // Null data returns the receiver unchanged. Every occurrence of a key is replaced, e.g. "Pay
    // {x}" with "{x}" to 10 gives "Pay 10".
    data?.forEach { dataItem ->
        val variable = dataItem.value
        // Values of other types (Long, Float, Boolean) are skipped, so their keys stay in the
        // text.
        if (variable is String || variable is Int || variable is Double) {
            message = message.replace(
                oldValue = dataItem.key.toString(),
                newValue = variable.toString()
            )
        }
    }

    return message
}

@Keep
internal fun String.hasSomeNumber(): Boolean = matches(".*\\d.*".toRegex())

@Keep
internal fun String.isNumeric(): Boolean = matches("-?\\d+(\\.\\d+)?".toRegex())

@Keep
/**
 * Receives a password and replace its content with a secure password mask.
 *
 * @return The modified string after password mask aplied.
 * */
internal fun String.passwordMask(): String {
    // Whitespace is not counted, so "ab c" gives three mask characters.
    val passwordMask = "●"
    val noSpacePassword = filter {
        !it.isWhitespace()
    }

    return passwordMask.repeat(noSpacePassword.length)
}

@Keep
internal fun String.extractTextColor(): String? {
    val regex = Regex("""color\s*=\s*["']([^"']*)["']""", RegexOption.IGNORE_CASE)
    // Returns the first color attribute value, single- or double-quoted, e.g. COLOR='red' gives
    // "red". Returns null when there is none.
    return regex.find(this)?.groupValues?.getOrNull(1)
}

/**
 * Converts a [String] into an HTML-formatted [Spanned].
 * Also resolves the color references found in quoted attribute values, replacing them with hex values,
 * and applies the colors of `<font color>` tags as spans.
 *
 * @param context The context used to resolve color references.
 * @return A [Spanned] representation of the HTML text.
 */
@Keep
internal fun String.getTextFromHtml(context: Context): Spanned {
    var text = this
    // This matches any double-quoted value directly before ">", not only color attributes. Each
    // token is resolved and then replaced everywhere in the text by its hex form.
    val colorRegex = Regex("\"([^\"]*)\">")
    colorRegex.findAll(text).forEach { match ->
        val colorToken = match.groupValues[1]
        val resolvedColor = context.resolveColor(colorToken)
        val hexColor = ViewUtils.formatColorHex(resolvedColor, includeAlpha = true)
        text = text.replace(colorToken, hexColor)
    }

    // Font tags are swapped for start/end placeholders so their colors can be applied as spans
    val fontColorRegex = Regex("<font\\s+color=\"(#[0-9A-Fa-f]{6,8})\">(.*?)</font>", RegexOption.DOT_MATCHES_ALL)
    val coloredTexts = mutableListOf<ColoredText>()
    var placeholderId = 0
    val spanned = HtmlCompat.fromHtml(
        fontColorRegex.replace(text) { matchResult ->
            val color = matchResult.groupValues[1]
            val content = matchResult.groupValues[2]
            // Each tag gets its own id, so repeated colors still get distinct placeholders.
            val id = placeholderId++
            coloredTexts.add(ColoredText(id, Color.parseColor(color)))
            "\u2983COLORSTART${id}\u2984${content}\u2983COLOREND${id}\u2984"
        },
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    // With no font tags, there is nothing to color.
    if (coloredTexts.isEmpty()) return spanned

    val builder = SpannableStringBuilder(spanned)
    val plainText = builder.toString()
    val spanCandidates = mutableListOf<ColorSpanRange>()

    for (coloredText in coloredTexts) {
        val placeholderStart = "\u2983COLORSTART${coloredText.id}\u2984"
        val placeholderEnd = "\u2983COLOREND${coloredText.id}\u2984"
        val start = plainText.indexOf(placeholderStart)
        val end = plainText.indexOf(placeholderEnd)

        // Markers that are missing or out of order get no span and are never deleted, so their
        // text stays visible.
        if (start != -1 && end != -1 && end > start) {
            spanCandidates.add(
                ColorSpanRange(
                    start = start,
                    startLength = placeholderStart.length,
                    end = end,
                    endLength = placeholderEnd.length,
                    color = coloredText.color
                )
            )
        }
    }

    // Processing from the last placeholder keeps the indexes of the earlier ones valid
    spanCandidates.sortByDescending { it.start }

    spanCandidates.forEach { span ->
        val spanStart = span.start + span.startLength
        val spanEnd = span.end

        if (spanEnd > spanStart) {
            val colorSpan = ForegroundColorSpan(span.color)
            builder.setSpan(colorSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Delete in the end to avoid invalid indexes
        builder.delete(span.end, span.end + span.endLength)
        builder.delete(span.start, span.start + span.startLength)
    }

    return builder
}

@Deprecated(
    message = "In order to support semantic colors use proper method providing context",
    replaceWith = ReplaceWith(
        "getTextFromHtml(context)",
        "import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml"
    )
)
/**
 * Unlike the context overload, this version does not resolve color tokens or turn font colors into
 * spans.
 */
@Keep
fun String.getTextFromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
