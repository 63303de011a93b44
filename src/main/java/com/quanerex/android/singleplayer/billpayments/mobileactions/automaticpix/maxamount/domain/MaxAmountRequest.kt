/*
 * Holds a maximum payment amount as a string so it can pass through an Android Parcel or Java
 * serialization. The parcel format is a single string, so writeToParcel and createFromParcel must
 * stay in step.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MaxAmountRequest(
    val maxPaymentAmount: String
) : Serializable, Parcelable {

    companion object {
        private const val serialVersionUID = 4123456789012345678L

        @JvmField
        val CREATOR: Parcelable.Creator<MaxAmountRequest> = object : Parcelable.Creator<MaxAmountRequest> {
            override fun createFromParcel(parcel: Parcel): MaxAmountRequest {
                // The !! throws if the string read at this position is null. A parcel written by
                // writeToParcel always holds a non-null value here.
                return MaxAmountRequest(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MaxAmountRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maxPaymentAmount)
    }
}
