/*
 * Wraps a single text string as a Parcelable, written with writeString and read back with
 * readString. ClipboardDTO also calls its CREATOR directly to read the message from the middle of
 * a shared Parcel, so it must consume exactly the one string it writes.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipboardMessage(
    val text: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardMessage> = object : Parcelable.Creator<ClipboardMessage> {
            override fun createFromParcel(parcel: Parcel): ClipboardMessage {
                return ClipboardMessage(text = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClipboardMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
