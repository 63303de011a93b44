/*
 * Pill message that fulfils the scanner Message contract and can be parcelled, including its
 * mutable displayed flag.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.quanerex.android.scanner.base.ui.Message

data class PillMessage(
    private val message: CharSequence,
    private val displayTime: Int,
    private var displayed: Boolean = false,
    var type: MessageType = MessageType.NON_IMPORTANT
) : Parcelable, Message {

    /**
     * The content description is always null.
     */
    override fun getContentDescription(): String? = null

    override fun getDisplayTime(): Int = displayTime

    override fun getMessage(): CharSequence = message

    override fun isDisplayed(): Boolean = displayed

    /**
     * The flag is mutable so the shown state can be changed in place, and it is also written to
     * the parcel.
     */
    override fun setDisplayed(displayed: Boolean) {
        this.displayed = displayed
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // TextUtils keeps any spans of the CharSequence; the boolean then goes as 1 or 0, and the
        // type goes by its enum name.
        TextUtils.writeToParcel(message, out, flags)
        out.writeInt(displayTime)
        out.writeInt(if (displayed) 1 else 0)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PillMessage> = PillMessageCreator()
    }
}
