/*
 * Holds the order's raw values, a nullable float amount plus expiration date, QR pattern and
 * external reference strings, as a Parcelable with a fixed write and read order.
 */
package com.quanerex.android.cashout.domain.models.order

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
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeFloat takes a plain float and cannot record null, so a presence int comes first. An
        // amount of 12.5 writes 1 then 12.5, while null writes only 0 and the reader leaves amount
        // null.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(amount)
        }
        // The strings need no flag because Parcel.writeString and readString carry null
        // themselves.
        dest.writeString(expirationDate)
        dest.writeString(qrPattern)
        dest.writeString(externalReference)
    }

    class ParcelCreator : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel) = OrderModel(
            amount = if (parcel.readInt() == 0) null else parcel.readFloat(),
            expirationDate = parcel.readString(),
            qrPattern = parcel.readString(),
            externalReference = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderModel> = ParcelCreator()
    }
}
