/*
 * Holds the amount, reason and Pix key fields of a QR charge and moves them through an Android
 * Parcel. The writer and the CREATOR reader must use the same order: a presence flag and optional
 * double for amount, then reason, keyValue and keyType as nullable strings.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixChargeByQrData(
    var amount: Double? = null,
    var reason: String? = null,
    @SerializedName("keyValue") var keyValue: String? = null,
    @SerializedName("keyType") var keyType: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PixChargeByQrData> {
        override fun newArray(size: Int): Array<PixChargeByQrData?> = arrayOfNulls(size)

        /**
         * A leading int of 0 means the amount is null and no double follows. Any other value means
         * the next double is read as the amount.
         */
        override fun createFromParcel(parcel: Parcel) = PixChargeByQrData(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The field is copied into a local so the null check smart-casts it. Inside
            // with(dest), amount would otherwise be looked up on the receiver chain.
            val amount = this@PixChargeByQrData.amount
            if (amount == null) {
                // For amount = null, only 0 is written before the strings. For amount = 12.5, 1 is
                // written, then 12.5.
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
            writeString(reason)
            writeString(keyValue)
            writeString(keyType)
        }
    }

    override fun toString(): String {
        return "PixChargeByQrData(amount=$amount, reason=$reason, keyValue=$keyValue, keyType=$keyType)"
    }
}
