/*
 * Holds a title's alignment, centered by default, and moves it through a Parcel as the enum
 * constant's name.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.AlignType

@Model
internal data class TitleProperties(
    val align: AlignType = AlignType.CENTER,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(align.name)
    }

    companion object CREATOR : Parcelable.Creator<TitleProperties> {
        override fun createFromParcel(parcel: Parcel) = TitleProperties(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TitleProperties>(size)
    }

    /**
     * Reads back the one string writeToParcel wrote; a null makes the assertion throw, and an
     * unknown name makes valueOf throw.
     */
    @Suppress("Reviewed")
    private constructor(parcel: Parcel) : this(
        align = AlignType.valueOf(parcel.readString()!!),
    )
}
