/*
 * Parcels an option made of an integer value, an option string and an optional primary text,
 * writing and reading the three fields in one fixed order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OptionComponentSPL(
    val value: Int,
    val option: String,
    val primaryText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionComponentSPL> = OptionComponentSPLParcelCreator()
    }

    class OptionComponentSPLParcelCreator : Parcelable.Creator<OptionComponentSPL> {
        override fun createFromParcel(parcel: Parcel): OptionComponentSPL =
            OptionComponentSPL(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<OptionComponentSPL?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(value)
        writeString(option)
        writeString(primaryText)
    }
}
