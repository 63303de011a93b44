/*
 * Holds a data string, an optional InputLocation, an address and a nullable okay flag, and passes
 * them through a Parcel. The nested location and the boolean each get a 0/1 presence marker, and
 * CREATOR reads the fields in the exact order they were written.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputResponseCoordinates(@SerializedName("data") val data: String? = null,
                                    @SerializedName("location") val inputLocation: InputLocation? = null,
                                    @SerializedName("address") val address: String? = null,
                                    @SerializedName("okay") val okay: Boolean? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        dest.writeInt(if (inputLocation == null) 0 else 1)
        inputLocation?.writeToParcel(dest, flags)
        dest.writeString(address)
        // A nullable Boolean takes up to two ints: the first tells null from set, and the second
        // holds the value. So false writes 1 then 0, and null writes only 0.
        if (okay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (okay) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputResponseCoordinates> = object : Parcelable.Creator<InputResponseCoordinates> {
            override fun createFromParcel(parcel: Parcel) =
                InputResponseCoordinates(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else InputLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<InputResponseCoordinates>(size)
        }
    }
}
