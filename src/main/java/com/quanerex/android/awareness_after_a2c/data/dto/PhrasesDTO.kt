/*
 * Carries a type and value string pair across a Parcel; writeToParcel writes type then value, and
 * CREATOR rebuilds the object through the private constructor.
 */
package com.quanerex.android.awareness_after_a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PhrasesDTO(
    val type: String,
    val value: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<PhrasesDTO> {
        override fun createFromParcel(parcel: Parcel): PhrasesDTO {
            return PhrasesDTO(parcel)
        }

        override fun newArray(size: Int): Array<PhrasesDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the write order, so the first string goes to type and the second to value.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() as String, parcel.readString() as String)
}
