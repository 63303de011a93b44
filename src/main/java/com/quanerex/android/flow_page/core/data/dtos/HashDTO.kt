/*
 * Holds a value and an algorithm name as two nullable strings and writes them to and reads them
 * from an Android Parcel by hand.
 */
package com.quanerex.android.flow_page.core.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HashDTO internal constructor(
    internal val value: String? = null,
    internal val algorithm: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(algorithm)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HashDTO> {
        /**
         * Reads back in the order writeToParcel wrote, value then algorithm, so changing the order
         * on only one side swaps the two fields.
         */
        override fun createFromParcel(parcel: Parcel): HashDTO = HashDTO(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<HashDTO?> = arrayOfNulls(size)
    }
}
