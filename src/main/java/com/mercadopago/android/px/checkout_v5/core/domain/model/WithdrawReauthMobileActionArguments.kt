/*
 * Carries a reauthentication operation id and optional withdraw data, with Gson names for JSON and
 * a hand-written Parcel form. writeToParcel and ParcelCreator must use the same order: the id
 * string, then a presence flag, then the withdraw payload.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawReauthMobileActionArguments(
    @SerializedName("operation_id")
    val operationId: String = "",
    @SerializedName("withdraw")
    val withdraw: ReauthWithdraw?
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            this.writeString(operationId)
            // A 0 or 1 flag tells the reader whether a withdraw payload follows.
            if (withdraw == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                withdraw.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawReauthMobileActionArguments> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WithdrawReauthMobileActionArguments> {
        override fun createFromParcel(parcel: Parcel): WithdrawReauthMobileActionArguments {
            val operationId = parcel.readString()
            val withdraw = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    ReauthWithdraw.CREATOR.createFromParcel(this)
                }
            }
            // The writer always writes operationId as a non-null string, so the !! holds for
            // parcels written by writeToParcel.
            return WithdrawReauthMobileActionArguments(
                operationId!!,
                withdraw = withdraw
            )
        }

        override fun newArray(size: Int): Array<WithdrawReauthMobileActionArguments?> {
           // Each slot in the returned array starts as null.
           return arrayOfNulls(size)
        }
    }
}
