/*
 * Holds the status returned by a deposit or withdraw cash call, mapped by Gson from "status", and
 * carries it between Android components through a hand-written Parcelable.
 */
package com.mercadopago.mpos.fcu.features.closeregister.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositWithdrawCashResponse(@SerializedName("status") val status: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The status is written as a single nullable string, and createFromParcel reads it back
        // the same way, so a null status survives the round trip.
        dest.writeString(this.status)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositWithdrawCashResponse> {
            override fun createFromParcel(source: Parcel): DepositWithdrawCashResponse {
                return DepositWithdrawCashResponse(source.readString())
            }

            override fun newArray(size: Int): Array<DepositWithdrawCashResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
