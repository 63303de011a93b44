/*
 * BucketValue parcels an optional string and a validity flag, which default to null and false.
 * Both are written and read back in the same order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable

data class BucketValue(
    val value: String? = null,
    val isValid: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The Boolean is stored as an int, so any nonzero int read back becomes true.
        dest.writeInt(if (isValid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BucketValue> {
            override fun createFromParcel(parcel: Parcel) = BucketValue(
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BucketValue>(size)
        }
    }
}
