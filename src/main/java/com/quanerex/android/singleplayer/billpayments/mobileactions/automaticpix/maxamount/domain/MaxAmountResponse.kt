/*
 * Wraps one success flag so it can pass through an Android Parcel or Java serialization.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MaxAmountResponse(
    val isOk: Boolean
) : Serializable, Parcelable {

    companion object {
        private const val serialVersionUID = 4123456789012345678L

        @JvmField
        val CREATOR: Parcelable.Creator<MaxAmountResponse> = object : Parcelable.Creator<MaxAmountResponse> {
            override fun createFromParcel(parcel: Parcel): MaxAmountResponse {
                return MaxAmountResponse(
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MaxAmountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, with true written as 1 and false as 0. createFromParcel
        // treats any nonzero int as true.
        dest.writeInt(if (isOk) 1 else 0)
    }
}
