/*
 * Has the same fields and Parcel layout as ClipboardPrimaryButton: the label string, then the
 * onClick object's own fields. It is kept as a separate type, which ClipboardDTO uses for its
 * second button. ClipboardDTO reads this object last from the shared Parcel, straight after the
 * primary button.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipboardSecondaryButton(
    val label: String,
    val onClick: ClipboardButtonOnClick,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardSecondaryButton> = object : Parcelable.Creator<ClipboardSecondaryButton> {
            override fun createFromParcel(parcel: Parcel): ClipboardSecondaryButton {
                return ClipboardSecondaryButton(
                    label = parcel.readString()!!,
                    onClick = ClipboardButtonOnClick.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ClipboardSecondaryButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        onClick.writeToParcel(dest, flags)
    }
}
