/*
 * Card identity details (id, last four digits, an optional payment method name and an optional
 * prepaid flag) mapped from JSON by Gson annotations and made Parcelable, so they can travel
 * inside a CardRow parcel.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardMetadata(
        @SerializedName("card_id") val cardId: Long,
        @SerializedName("last_four_digits") val lastFourDigits: String,
        @SerializedName("payment_method_name") private val paymentMethod: String?,
        @SerializedName("prepaid") val prepaid: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cardId)
        parcel.writeString(lastFourDigits)
        parcel.writeString(paymentMethod)
        // The nullable Boolean is written as a presence marker followed by the value: null writes
        // a single 0, true writes 1 then 1, and false writes 1 then 0.
        parcel.writeInt(if (prepaid != null) 1 else 0)
        prepaid?.let { parcel.writeInt(if (prepaid) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardMetadata> {
        override fun createFromParcel(parcel: Parcel): CardMetadata {
            // Reads the fields in write order. A nonzero marker makes the next int the prepaid
            // flag, and a zero marker yields null without reading further.
            return CardMetadata(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CardMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
