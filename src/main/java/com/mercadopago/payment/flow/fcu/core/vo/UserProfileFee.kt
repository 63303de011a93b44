/*
 * Holds two optional schema strings and parcels them as two consecutive strings in declaration
 * order.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

data class UserProfileFee(
    val schemaAhoraActive: String? = null,
    val schemaPsjActive: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(schemaAhoraActive)
            writeString(schemaPsjActive)
        }
    }

    /**
     * Returns zero because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileFee> {
            override fun createFromParcel(parcel: Parcel): UserProfileFee {
                // Arguments are read left to right, so the first string becomes schemaAhoraActive,
                // matching the write order.
                return UserProfileFee(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<UserProfileFee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
