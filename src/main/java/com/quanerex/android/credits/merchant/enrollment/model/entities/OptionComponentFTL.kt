/*
 * Writes a selectable option, made of an integer value, an option string and three optional texts,
 * to a Parcel and rebuilds it in the same field order. The optional texts need no presence flag
 * because writeString can store null directly and readString returns it.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OptionComponentFTL(
    val value: Int,
    val option: String,
    val headerText: String?,
    val mainText: String?,
    val footerText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionComponentFTL> = OptionComponentFTLParcelCreator()
    }

    class OptionComponentFTLParcelCreator : Parcelable.Creator<OptionComponentFTL> {
        override fun createFromParcel(parcel: Parcel): OptionComponentFTL =
            OptionComponentFTL(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<OptionComponentFTL?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(value)
        writeString(option)
        writeString(headerText)
        writeString(mainText)
        writeString(footerText)
    }
}
