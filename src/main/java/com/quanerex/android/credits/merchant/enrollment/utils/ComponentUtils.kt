/*
 * Swaps each URLSpan in a TextView's text for a URLSpan subclass that keeps the same URL and range
 * but draws no underline.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

internal object ComponentUtils {

    fun removeUnderlines(textView: TextView) {
        // The text is copied into a SpannableString so spans can be removed and added, and the
        // copy is assigned back at the end. Text with no URL spans is reassigned unchanged.
        val spanned = SpannableString(textView.text)
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)

        spans.forEach {
            val start = spanned.getSpanStart(it)
            val end = spanned.getSpanEnd(it)
            spanned.removeSpan(it)

            spanned.setSpan(
                URLSpanNoUnderline(
                    it.url
                ), start, end, 0
            )
        }
        textView.text = spanned
    }

    class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            // Set after super, which turns underlining on, so the link keeps its link colour but
            // loses the underline.
            drawState.isUnderlineText = false
        }
    }
}
