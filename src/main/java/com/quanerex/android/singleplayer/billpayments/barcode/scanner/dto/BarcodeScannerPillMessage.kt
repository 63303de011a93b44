/*
 * Describes a short message for the barcode scanner's pill and renders it through the Message
 * interface. getMessage appends the optional link text to the normal text and colours only the
 * link part with accentColor. writeToParcel and ParcelCreator.createFromParcel must keep the same
 * field order, because the parcel has no keys. The CREATOR field is how Android finds
 * ParcelCreator. isDisplayed is the only mutable state, and the caller sets it through
 * setDisplayed.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.scanner.base.ui.Message

@StabilityInferred(parameters = 0)
class BarcodeScannerPillMessage(
    private val normalText: String,
    private val linkText: String?,
    private val accentColor: Int,
    private val displayTime: Int?,
    private val showSpinner: Boolean = false,
    private val shouldAnimate: Boolean = true
) : Message {

    private var isDisplayed = false

    override fun showSpinner() = showSpinner

    /**
     * A null or zero displayTime falls back to DEFAULT_DISPLAY_TIME, so 0 gives 10000 and 3000
     * stays 3000.
     */
    override fun getDisplayTime() = displayTime?.takeIf { it != 0 } ?: DEFAULT_DISPLAY_TIME

    override fun shouldAnimate() = shouldAnimate

    override fun isDisplayed() = isDisplayed

    override fun setDisplayed(displayed: Boolean) {
        isDisplayed = displayed
    }

    override fun getContentDescription() = normalText + linkText
    /**
     * With no link text the result is the plain normalText, and no span is created.
     */
    override fun getMessage() = linkText?.run {
        val message = "$normalText$this"
        SpannableString(message).apply {
            // color the link text
            setSpan(
                object : ClickableSpan() {
                    // A tap does nothing, because the span only sets the colour and removes the
                    // underline.
                    override fun onClick(textView: View) {}

                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = accentColor
                        textPaint.isUnderlineText = false
                    }
                },
                message.indexOf(this@run),
                message.indexOf(this@run) + this@run.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } ?: normalText

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(normalText)
        writeString(linkText)
        writeInt(accentColor)
        // A flag comes before displayTime, so null writes 0, and 5000 writes 1 then 5000.
        displayTime?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (showSpinner) 1 else 0)
        writeInt(if (shouldAnimate) 1 else 0)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<BarcodeScannerPillMessage> {
        override fun newArray(size: Int): Array<BarcodeScannerPillMessage?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): BarcodeScannerPillMessage {
            return BarcodeScannerPillMessage(
                normalText = source.readString()!!,
                linkText = source.readString(),
                accentColor = source.readInt(),
                displayTime = if (source.readInt() == 0) null else source.readInt(),
                showSpinner = source.readInt() != 0,
                shouldAnimate = source.readInt() != 0
            )
        }
    }

    companion object {
        const val DEFAULT_DISPLAY_TIME = 10000

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScannerPillMessage> = ParcelCreator()
    }
}
