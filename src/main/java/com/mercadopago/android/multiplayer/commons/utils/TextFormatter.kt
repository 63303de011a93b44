/*
 * Turns lightly marked-up strings into styled Android text. applyStyleTags replaces the paired
 * {sb}/{eb}, {si}/{ei} and {sc}/{ec} markers with bold, italic and color spans. applyLinkTags runs
 * that first, then turns each <a href="..."> element into a span that opens the URL when tapped.
 * Markers are found by plain text search, so each opening marker needs its closing marker after
 * it, and markers of the same kind cannot nest.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenActivity
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenArgs

object TextFormatter {
    fun applyStyleTags(
        text: String,
        color: String? = "",
        @ColorInt andesColor: Int? = null
    ): SpannableStringBuilder {
        val spannableText = SpannableStringBuilder(text)
        // Color spans
        val colorSpan: ForegroundColorSpan? = andesColor?.let {
            ForegroundColorSpan(andesColor)
        } ?: run {
            if (color.isNullOrEmpty()) {
                null
            } else {
                ForegroundColorSpan(Color.parseColor(color))
            }
        }

        // For "a{sb}bc{eb}d", start is 1 and end is 7. Deleting the opening marker shrinks the
        // span to 1..3 ("bc") and moves the closing marker to 3..7, hence end - 4. A missing {eb}
        // makes end -1, and setSpan throws.
        while (spannableText.contains("{sb}")) {
            val start = spannableText.indexOf("{sb}")
            val end = spannableText.indexOf("{eb}")
            spannableText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.delete(start, start + 4)
            spannableText.delete(end - 4, end)
        }
        while (spannableText.contains("{si}")) {
            val start = spannableText.indexOf("{si}")
            val end = spannableText.indexOf("{ei}")
            spannableText.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.delete(start, start + 4)
            spannableText.delete(end - 4, end)
        }
        while (spannableText.contains("{sc}")) {
            val start = spannableText.indexOf("{sc}")
            val end = spannableText.indexOf("{ec}")
            spannableText.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.delete(start, start + 4)
            spannableText.delete(end - 4, end)
        }

        return spannableText
    }

    fun applyLinkTags(
        text: String,
        activity: InteractionScreenActivity? = null,
        screen: InteractionScreenArgs? = null
    ): SpannableStringBuilder {
        val spannableText = applyStyleTags(text)
        // For `go <a href="x">here</a>!`, the opening tag is cut first, so "</a>" is then found at
        // 7 in the shorter text, and the span covers 3..7 ("here"). Malformed markup ends the loop
        // and leaves the remaining tags in the text.
        while (spannableText.contains("<a")) {
            val startTagStart = spannableText.indexOf("<a")
            val startTagEnd = spannableText.indexOf('>', startTagStart)
            if (startTagEnd < 0) {
                // invalid html code, skipping tag remove
                break
            }
            val dataString = spannableText.subSequence(startTagStart + 2, startTagEnd).toString()
            spannableText.delete(startTagStart, startTagEnd + 1)
            val endTagStart = spannableText.indexOf("</a>", startTagStart)
            if (endTagStart < 0) {
                // invalid html code, skipping tag remove
                break
            } else {
                spannableText.delete(endTagStart, endTagStart + "</a>".length)
            }
            // Only the first quoted href value is read.
            val url = dataString.substringAfter("href=\"").substringBefore("\"")
            spannableText.setSpan(
                UrlClickableSpan(url, activity, screen),
                startTagStart,
                endTagStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableText
    }
}
