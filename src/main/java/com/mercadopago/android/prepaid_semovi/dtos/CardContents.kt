/*
 * Parcelable model carrying a card's environment, stored value and optional list of contracts,
 * with JSON names mapped through Gson annotations. writeToParcel delegates to each nested object's
 * own writer in a fixed order, and CREATOR reads back in that same order, so the two must change
 * together.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardContents (
        @SerializedName("Environment") val environment: Environment,
        @SerializedName("StoredValue") val storedValue: StoredValue,
        @SerializedName("Contracts") val contracts: List<Contracts>?
): Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        environment.writeToParcel(dest, flags)
                        storedValue.writeToParcel(dest, flags)
                        // A leading 1 marks a present list, 0 a null one
                        contracts?.let {
                                writeInt(1)
                                // Writing the count before the items lets the reader size its
                                // loop; two contracts produce 1, 2, then each contract's fields.
                                writeInt(contracts.size)
                                contracts.forEach {
                                        it.writeToParcel(dest, flags)
                                }
                        } ?: writeInt(0)
                }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CardContents> {
                override fun createFromParcel(parcel: Parcel) = CardContents(
                        Environment.createFromParcel(parcel),
                        StoredValue.createFromParcel(parcel),
                        if (parcel.readInt() == 0) {
                                null
                        } else {
                                // Only read when the flag is non-zero; a stored count of 0 gives
                                // an empty list rather than null.
                                val size = parcel.readInt()
                                ArrayList<Contracts>(size).apply {
                                        repeat(size) {
                                                add(Contracts.createFromParcel(parcel))
                                        }
                                }
                        }
                )

                override fun newArray(size: Int): Array<CardContents?> = arrayOfNulls(size)
        }
}
