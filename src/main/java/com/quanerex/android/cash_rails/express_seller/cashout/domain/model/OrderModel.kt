/*
 * Holds an optional amount and three optional strings and writes them to a Parcel. Parcel has no
 * way to write a null float, so the amount is guarded by a 1/0 flag. The strings are written
 * directly because writeString accepts null. The read order in createFromParcel mirrors this:
 * amount, expirationDate, qrPattern, externalReference.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class OrderModel(
    val amount: Float?,
    val expirationDate: String?,
    val qrPattern: String?,
    val externalReference: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(
                amount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                expirationDate = parcel.readString(),
                qrPattern = parcel.readString(),
                externalReference = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            amount?.run {
                writeInt(1)
                // For example, an amount of 12.5 writes 1 then 12.5, while a null amount writes
                // only 0.
                writeFloat(this)
            } ?: run {
                writeInt(0)
            }

            // These three strings keep a fixed order, matching the three readString calls.
            writeString(expirationDate)
            writeString(qrPattern)
            writeString(externalReference)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
