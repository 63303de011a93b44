/*
 * Holds a label and a ClipboardButtonOnClick, and writes them into a Parcel as the label string
 * followed by whatever the onClick object writes. createFromParcel reverses this by reading the
 * label, then passing the same Parcel to ClipboardButtonOnClick.CREATOR, which must read back
 * exactly what its writeToParcel wrote.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipboardPrimaryButton(
    val label: String,
    val onClick: ClipboardButtonOnClick,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardPrimaryButton> = object : Parcelable.Creator<ClipboardPrimaryButton> {
            override fun createFromParcel(parcel: Parcel): ClipboardPrimaryButton {
                return ClipboardPrimaryButton(
                    label = parcel.readString()!!,
                    onClick = ClipboardButtonOnClick.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ClipboardPrimaryButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        onClick.writeToParcel(dest, flags)
    }
}
