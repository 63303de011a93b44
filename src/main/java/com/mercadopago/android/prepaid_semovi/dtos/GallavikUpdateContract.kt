/*
 * Holds contract-renewal data and writes it into a Parcel as a fixed sequence: a renewal flag, an
 * optional day count, a transaction id, and an optional nested operation. CREATOR rebuilds the
 * object by reading that sequence in the same order.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GallavikUpdateContract(
    val mustRenew: Boolean = false,
    val daysToExpire: Int? = null,
    val transactionId: String? = null,
    val operation: InitTransactionBodyResponse? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (mustRenew) 1 else 0)
        // For example, daysToExpire = 5 writes 1 then 5, while null writes only 0, so the reader
        // takes a second int only after a nonzero marker.
        if (daysToExpire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysToExpire)
        }
        // No marker is needed here, because writeString and readString carry null themselves.
        parcel.writeString(transactionId)
        if (operation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallavikUpdateContract> = object : Parcelable.Creator<GallavikUpdateContract> {
            override fun createFromParcel(parcel: Parcel): GallavikUpdateContract {
                return GallavikUpdateContract(
                    mustRenew = parcel.readInt() != 0,
                    daysToExpire = if (parcel.readInt() == 0) null else parcel.readInt(),
                    transactionId = parcel.readString(),
                    operation = if (parcel.readInt() == 0) null else InitTransactionBodyResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GallavikUpdateContract?> {
                return arrayOfNulls(size)
            }
        }
    }
}
