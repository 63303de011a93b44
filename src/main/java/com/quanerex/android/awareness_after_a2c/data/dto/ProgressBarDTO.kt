/*
 * Carries a progress bar's colour, hex colour, percent and highlight flag through a Parcel, with
 * CREATOR reading the fields back in the order writeToParcel writes them.
 */
package com.quanerex.android.awareness_after_a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ProgressBarDTO(
    val color: String,
    val colorHex: String,
    val percent: Double,
    val showHighlight: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(colorHex)
        dest.writeDouble(percent)
        // The flag is stored as an Int, true as 1 and false as 0; createFromParcel turns any
        // nonzero value back into true.
        dest.writeInt(if (showHighlight) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProgressBarDTO> {
        override fun createFromParcel(parcel: Parcel): ProgressBarDTO {
            return ProgressBarDTO(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProgressBarDTO?> {
            return arrayOfNulls(size)
        }
    }
}
