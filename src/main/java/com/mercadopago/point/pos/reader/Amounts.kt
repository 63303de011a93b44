/*
 * Holds optional minimum and maximum amount limits for point and QR as nullable BigDecimal values.
 * Gson reads them from JSON by the hyphenated keys, and the class passes between Android
 * components as a Parcelable. writeToParcel and AmountsCreator share one fixed field order, so
 * both must change together.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Amounts(
    @SerializedName("max-amount-for-point")
    val maxAmountForPoint: BigDecimal?,
    @SerializedName("max-amount-for-qr")
    val maxAmountForQr: BigDecimal?,
    @SerializedName("min-amount-for-point")
    val minAmountForPoint: BigDecimal?,
    @SerializedName("min-amount-for-qr")
    val minAmountForQr: BigDecimal?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amounts> = AmountsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each limit is written as a serializable value, so a null limit goes into the parcel as null
     * and reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(maxAmountForPoint)
            writeSerializable(maxAmountForQr)
            writeSerializable(minAmountForPoint)
            writeSerializable(minAmountForQr)
        }
    }

    class AmountsCreator: Parcelable.Creator<Amounts> {
        override fun createFromParcel(parcel: Parcel): Amounts {
            // Reads in the order max point, max QR, min point, min QR, which matches
            // writeToParcel.
            return Amounts(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(num: Int): Array<Amounts?> {
            return arrayOfNulls(num)
        }
    }
}
