/*
 * Describes a text field mask as a mask string, an optional digits string and an integer input
 * type. It is passed as a Parcelable, written and read in the order mask, digits, inputType.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EditTextMask(
    val mask: String = "",
    val digits: String? = null,
    val inputType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditTextMask> {
            // digits is read as it was written and may be null, while mask is forced non-null to
            // match its non-null write.
            override fun createFromParcel(parcel: Parcel) =
                EditTextMask(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            override fun newArray(size: Int) = arrayOfNulls<EditTextMask>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mask)
        parcel.writeString(digits)
        parcel.writeInt(inputType)
    }
}
