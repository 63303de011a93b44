/*
 * Bundles a thumbnail, a duration string, a message and two buttons into one Parcelable.
 * writeToParcel writes the two strings, then has each nested object append its own fields to the
 * same Parcel. createFromParcel reads them back through each nested CREATOR in the same order.
 * Nothing such as a length or marker separates the parts, so any reordering corrupts every later
 * field.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipboardDTO(
    val thumbnail: String,
    val duration: String,
    val message: ClipboardMessage,
    val primaryButton: ClipboardPrimaryButton,
    val secondaryButton: ClipboardSecondaryButton,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardDTO> = object : Parcelable.Creator<ClipboardDTO> {
            override fun createFromParcel(parcel: Parcel): ClipboardDTO {
                return ClipboardDTO(
                    thumbnail = parcel.readString()!!,
                    duration = parcel.readString()!!,
                    message = ClipboardMessage.CREATOR.createFromParcel(parcel),
                    primaryButton = ClipboardPrimaryButton.CREATOR.createFromParcel(parcel),
                    secondaryButton = ClipboardSecondaryButton.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ClipboardDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(duration)
        message.writeToParcel(dest, flags)
        primaryButton.writeToParcel(dest, flags)
        secondaryButton.writeToParcel(dest, flags)
    }
}
