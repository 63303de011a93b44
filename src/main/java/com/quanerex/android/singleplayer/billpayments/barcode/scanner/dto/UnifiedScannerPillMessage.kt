/*
 * Provides a Parcelable pill message made of the normal text, optionally followed by a space and a
 * link text coloured with the accent colour. writeToParcel and CREATOR must write and read the
 * three fields in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanerex.android.scanner.base.ui.Message

class UnifiedScannerPillMessage(
    private val normalText: String,
    private val linkText: String?,
    private val accentColor: Int
) : Message {

    override val displayTime = 10_000
    override var isDisplayed = false

    override fun getContentDescription(): String = "$normalText $linkText"

    override fun getMessage(): CharSequence {
        // Without link text, the plain normal text is returned with no trailing space and no span.
        linkText ?: return normalText
        val fullText = "$normalText $linkText"
        val spannableText = SpannableString(fullText)
        val clickableSpan = object : ClickableSpan() {
            // Paints the link in accentColor and drops the underline that ClickableSpan draws by
            // default.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = accentColor
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Do nothing.
            }
        }
        // For example, normalText "Scan" and linkText "Help" give "Scan Help", so the span covers
        // indices 5 up to, but not including, 9.
        val startPosition = fullText.indexOf(linkText)
        spannableText.setSpan(
            clickableSpan,
            startPosition,
            startPosition + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableText
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(normalText)
        dest.writeString(linkText)
        dest.writeInt(accentColor)
    }

    companion object CREATOR : Parcelable.Creator<UnifiedScannerPillMessage> {
        override fun createFromParcel(parcel: Parcel): UnifiedScannerPillMessage {
            return UnifiedScannerPillMessage(
                normalText = parcel.readString()!!,
                linkText = parcel.readString(),
                accentColor = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnifiedScannerPillMessage?> {
            return arrayOfNulls(size)
        }
    }
}
