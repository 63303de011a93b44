/*
 * Flattens an error's title and message body into a Parcel and rebuilds it through CREATOR, so it
 * can pass between Android components.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrText

@Model
class ErrorDetail(
    val bodyMessage: BuyerQrText,
    val bodyTitle: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written message first, then title; createFromParcel reads in this same order, so both
        // must change together.
        dest.writeParcelable(bodyMessage, flags)
        dest.writeString(bodyTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDetail> = ErrorDetailParcelCreator()
    }

    class ErrorDetailParcelCreator : Parcelable.Creator<ErrorDetail> {
        override fun createFromParcel(parcel: Parcel): ErrorDetail {
            // A null in either slot throws via the non-null assertions.
            return ErrorDetail(
                parcel.readParcelable<BuyerQrText>(ErrorDetail::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorDetail?> = arrayOfNulls(size)
    }
}
