/*
 * Text helpers for modal content. unescapeText runs up to three passes over a string in a fixed
 * order: literal replacements, URL decoding, and entity replacement followed by a regex pass over
 * numeric matches. Each pass is guarded by contains checks and swallows its exceptions, so a
 * failed pass keeps the string it started with. decodeHex parses pairs of hex digits into bytes.
 * htmlToSpanned turns nullable HTML into a Spanned.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import com.bbpos.bbdevice.Y2
import com.quanerex.android.cardscomponents.utils.HtmlUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * Each pass sees the previous pass's output, so text produced by URL decoding can still be matched
 * by the entity pass that follows.
 */
fun String.unescapeText(): String {
    var unescapedString = this
    if (unescapedString.contains("") && Y2.z("", unescapedString)) {
        try {
            unescapedString = unescapedString
                .replace("", "<")
                .replace("", "<")
                .replace("", ">")
                .replace("", ">")
                .replace("", "&")
                .replace("", "\"")
                .replace("", "'")
                .replace("", "/")
                .replace("", "/")
        } catch (ignored: IllegalArgumentException) {
        }
    }

    // If decoding throws UnsupportedEncodingException, it retries with every "+" turned into
    // "%20". If that also fails, the string stays as it was after the first pass.
    if (unescapedString.contains("%") && Y2.z("", unescapedString)) {
        try {
            unescapedString = URLDecoder.decode(unescapedString, "UTF-8")
        } catch (ignored: UnsupportedEncodingException) {
            try {
                unescapedString = URLDecoder.decode(
                    unescapedString.replace("+", "%20"),
                    "UTF-8"
                )
            } catch (ignoredAgain: UnsupportedEncodingException) {
            }
        }
    }

    if (unescapedString.contains("&") &&
        (unescapedString.contains("") || unescapedString.contains("") ||
            unescapedString.contains("") || unescapedString.contains("&quot;") ||
            unescapedString.contains("&#") ||
            unescapedString.contains("") ||
            unescapedString.contains("&apos;"))
    ) {
        try {
            val prepared = if (unescapedString.contains("")) {
                unescapedString
                    .replace("", "")
                    .replace("", "")
                    .replace("", "&quot;")
                    .replace("", "&apos;")
                    .replace("", "")
            } else {
                unescapedString
            }
            val replaced = prepared
                .replace("", "<")
                .replace("", ">")
                .replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("", " ")
                .replace("", "&")

            val matcher = Pattern.compile("").matcher(replaced)

            val buffer = StringBuffer()
            // For each match, group 1 is parsed as a decimal integer. When parsing fails or the
            // value is out of range, appendReplacement is skipped, so the matched text is carried
            // over unchanged by the next append.
            while (matcher.find()) {
                matcher.group(1)?.toIntOrNull()?.let { unicode ->
                    // only valid Unicode code points are replaced
                    if (unicode in 1..1114111) {
                        // For example, a captured 65 becomes "A".
                        val real = unicode.toChar().toString()
                        matcher.appendReplacement(buffer, real)
                    }
                }
            }

            // Copies the text after the last replaced match. Without this call, that remainder
            // would be lost from the result.
            matcher.appendTail(buffer)
            unescapedString = buffer.toString()
        } catch (ignored: IllegalArgumentException) {
        }
    }

    return unescapedString
}

/**
 * Example: "0aff" gives the bytes 10 and -1, because 255 wraps through toByte. With an odd length,
 * the last chunk is one digit, so "abc" gives 0xab and 0x0c. A non-hex character throws
 * NumberFormatException.
 */
fun String.decodeHex(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

/**
 * Null or empty input returns an empty SpannableString instead of parsing.
 */
fun String?.htmlToSpanned(): Spanned {
    return if (!this.isNullOrEmpty()) {
        // On API 24 and higher this uses HtmlUtils.fromHtml, otherwise the platform Html.fromHtml.
        // The result is then asserted non-null with !!.
        val spanned = if (Build.VERSION.SDK_INT >= 24) {
            HtmlUtils.fromHtml(this)
        } else {
            Html.fromHtml(this)
        }
        spanned!!
    } else {
        SpannableString("")
    }
}
