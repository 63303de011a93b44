/*
 * Holds the response to starting a transaction: an id, amountInCents, rechargeBusinessId and a
 * non-null InitTransactionBodyResponse payload, read from JSON through SerializedName keys and
 * sent between components as a Parcelable. The creator reads the fields in the same order
 * writeToParcel writes them. The payload goes last, so its own CREATOR reads from the position the
 * outer fields leave.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GallavikInitTransactionResponse(
    val id: String?,
    @SerializedName("amount_in_cents") val amountInCents: Int? = null,
    @SerializedName("recharge_business_id") val rechargeBusinessId: Long? = null,
    val payload: InitTransactionBodyResponse
) : Parcelable {

    class InitTransactionResponseCreator : Parcelable.Creator<GallavikInitTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): GallavikInitTransactionResponse {
            // Reads are positional: the id string, then a flag and an Int, then a flag and a Long,
            // then the payload. Swapping any step misaligns every field after it.
            return GallavikInitTransactionResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                InitTransactionBodyResponse.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<GallavikInitTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable values are preceded by a 0/1 presence flag
        if (amountInCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amountInCents)
        }
        if (rechargeBusinessId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(rechargeBusinessId)
        }
        // The payload is written last and passes on the same flags, which matches the creator
        // reading it after rechargeBusinessId.
        payload.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallavikInitTransactionResponse> = InitTransactionResponseCreator()
    }
}
