/*
 * Holds a scanner message, optionally followed by a tappable link part, along with its accent
 * color, display time and pill type. The message property joins both texts and marks the link part
 * with a LinkClickSpan. writeToParcel writes the fields in a fixed order, and OxMessageCreator
 * must read them back in that same order.
 */
package com.quanerex.android.one_experience.scanner.ui.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import com.quanerex.android.scanner.base.ui.Message

internal class OxMessage(
    private val normalText: String,
    private val linkText: String? = null,
    internal val accentColor: Int,
    private val duration: Int,
    val pillType: PillType
) : Message {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OxMessage> = OxMessageCreator()
    }

    override var isDisplayed: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Reads both parts as one sentence, for example "Code not found" and "Retry" give "Code not
     * found Retry".
     */
    override val contentDescription: String?
        get() = linkText?.let { "$normalText $it" } ?: normalText

    override val displayTime: Int
        get() = duration

    /**
     * In the example above, the span covers indices 15 to 20, the "Retry" part only. Without a
     * link, the plain normalText is returned with no span.
     */
    override val message: CharSequence
        get() = linkText?.let {
            val combinedMessage = "$normalText $linkText"
            SpannableString(combinedMessage).apply {
                setSpan(
                    LinkClickSpan(this@OxMessage),
                    combinedMessage.indexOf(linkText),
                    combinedMessage.indexOf(linkText) + linkText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } ?: normalText

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(normalText)
            writeString(linkText)
            writeInt(accentColor)
            writeInt(duration)
            // The pill type is stored by its enum constant name, so renaming a constant stops
            // older parcels from reading back.
            writeString(pillType.name)
        }
    }
}
