/*
 * Carries a point of sale's ids, name, optional QR data, store, working day, cash balance and
 * auto-close flag between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and PointOfSaleCreator reads them back in exactly that order, so any field added or
 * moved must change on both sides together.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PointOfSale(
    var id: Long = 0,
    var userId: Long = 0,
    var name: String? = null,
    var qr: PosQr? = null,
    var storeId: String? = null,
    var workingDayId: Long = 0,
    var cashBalance: BigDecimal = BigDecimal.ZERO,
    @SerializedName("last_working_day_auto_closed")
    var isLastWorkingDayAutoClosed: Boolean = false,
) : Parcelable {

    class PointOfSaleCreator : Parcelable.Creator<PointOfSale> {

        override fun createFromParcel(parcel: Parcel): PointOfSale {
            return PointOfSale(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PosQr.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PointOfSale?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(userId)
        dest.writeString(name)
        if (qr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The safe call is needed because qr is a mutable property, so Kotlin cannot
            // smart-cast it after the null check.
            qr?.writeToParcel(dest, flags)
        }
        dest.writeString(storeId)
        dest.writeLong(workingDayId)
        dest.writeSerializable(cashBalance)
        // Stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isLastWorkingDayAutoClosed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOfSale> = PointOfSaleCreator()
    }
}
