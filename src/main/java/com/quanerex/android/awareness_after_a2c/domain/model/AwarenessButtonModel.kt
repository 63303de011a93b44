/*
 * Parcelable holder for a button's text, icon id and deep link, written as three strings in that
 * order and read back in the same order by CREATOR; every field defaults to an empty string.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AwarenessButtonModel(
    val text: String = "",
    val iconId: String = "",
    val deepLink: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(iconId)
        dest.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwarenessButtonModel> {
        /**
         * Each non-null assertion throws if its string slot holds null; the non-null constructor
         * fields mean writeToParcel writes no nulls.
         */
        override fun createFromParcel(parcel: Parcel): AwarenessButtonModel {
            return AwarenessButtonModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AwarenessButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
