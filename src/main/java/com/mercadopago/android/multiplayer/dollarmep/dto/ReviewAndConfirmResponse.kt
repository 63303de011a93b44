/*
 * Carries a transaction intent, an amount and an optional nested TransferCheckoutRyCResponse as a
 * Parcelable. writeToParcel and the nested creator must use the same field order, because a Parcel
 * is read back strictly in sequence.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
@Keep
@StabilityInferred(parameters = 0)
data class ReviewAndConfirmResponse(
    @SerializedName("transaction_intent") val transactionIntent: String = "",
    @SerializedName("transaction_amount") var transactionAmount: BigDecimal? = BigDecimal(0),
    @SerializedName("response") val response: TransferCheckoutRyCResponse? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionIntent)
        dest.writeSerializable(transactionAmount)
        // A presence flag of 0 or 1 comes before the nested response so the reader knows whether
        // to call its creator; a null response writes only the 0.
        if (response == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            response.writeToParcel(dest, flags)
        }
    }

    class ReviewAndConfirmResponseCreator : Parcelable.Creator<ReviewAndConfirmResponse> {
        /**
         * Reads the intent, the amount and the flag in the order they were written; the !! holds
         * because the non-null intent is written as a string.
         */
        override fun createFromParcel(parcel: Parcel): ReviewAndConfirmResponse =
            ReviewAndConfirmResponse(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt().let { if (it == 0) null else TransferCheckoutRyCResponse.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<ReviewAndConfirmResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmResponse> = ReviewAndConfirmResponseCreator()
    }
}
