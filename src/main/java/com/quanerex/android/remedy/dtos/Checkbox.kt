/*
 * Holds one footer checkbox with its id, target, checked state, text and labels, and parcels those
 * fields in a fixed order that the CREATOR reads back identically.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Checkbox(
    val id: String? = null,
    val target: String? = null,
    var isChecked: Boolean = false,
    val text: String = "",
    @SerializedName("labels")
    val labelsList: List<String>? = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(target)
        // Parcel has no plain boolean writer here, so the state is stored as 1 or 0 and read back
        // as nonzero.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(text)
        parcel.writeStringList(labelsList)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Checkbox> {
            override fun createFromParcel(parcel: Parcel) = Checkbox(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<Checkbox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
