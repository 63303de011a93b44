/*
 * Holds a movement's description and amount as strings and implements Parcelable by hand, writing
 * and reading the two fields in the same order.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Movement(
    val description: String,
    val amount: String,
) : Parcelable {
    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(description)
        dest.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movement> =
            object : Parcelable.Creator<Movement> {
                // Reads description then amount, matching the write order; !! throws if a string
                // comes back null.
                override fun createFromParcel(parcel: Parcel) = Movement(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Movement>(size)
            }
    }
}
