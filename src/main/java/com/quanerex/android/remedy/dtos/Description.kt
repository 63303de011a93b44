/*
 * Pairs a text with a BlockerStyleType and copies both through an Android Parcel, writing and
 * reading them in the same two-field order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.BlockerStyleType

@Model
class Description(
    val text: String = "",
    val color: BlockerStyleType = BlockerStyleType.DEFAULT,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Stored by constant name, and createFromParcel rebuilds it with valueOf, so the name must
        // match an existing constant or reading fails.
        parcel.writeString(color.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel) =
            Description(
                parcel.readString()!!,
                BlockerStyleType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<Description?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = Creator()
    }
}
