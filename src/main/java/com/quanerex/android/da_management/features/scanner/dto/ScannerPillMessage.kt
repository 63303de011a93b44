/*
 * Scanner pill message showing plain text, optionally followed by an accent-coloured phrase;
 * getMessage builds the styled text on each call, and isDisplayed is runtime state left out of
 * parceling.
 */
package com.quanerex.android.da_management.features.scanner.dto

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanerex.android.scanner.base.ui.Message
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ScannerPillMessage(
    private val normalText: String,
    private val linkText: String?,
    private val accentColor: Int
) : Message {

    override fun getDisplayTime(): Int = 10000

    override fun getContentDescription(): String = normalText + linkText

    @IgnoredOnParcel
    override var isDisplayed: Boolean = false

    override fun getMessage(): CharSequence {
        // With no link text, the plain text is returned without any span.
        val link = linkText ?: return normalText
        val message = "$normalText $link"
        return SpannableString(message).apply {
            // indexOf takes the first match; for example, normalText "Scan" and link "Help" give
            // "Scan Help", with start 5 and end 9.
            val start = message.indexOf(link)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Intentionally empty: the span only styles the link text
                    }

                    // Replaces the default link look with accentColor and no underline.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = accentColor
                        textPaint.isUnderlineText = false
                    }
                },
                start,
                start + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
