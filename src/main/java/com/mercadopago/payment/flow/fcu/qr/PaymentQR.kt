/*
 * Holds a QR payment's identifiers, amounts, payer and dates and makes it Parcelable.
 * writeToParcel writes each field in a fixed sequence, and CREATOR reads them back in that same
 * sequence to rebuild the object.
 */
package com.mercadopago.payment.flow.fcu.qr

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class PaymentQR @JvmOverloads constructor(
    val id: Long = 0L,
    val status: String = "",
    val externalReference: String = "",
    val transactionAmount: BigDecimal = BigDecimal.ZERO,
    val netReceivedAmount: BigDecimal = BigDecimal.ZERO,
    val payer: Payer = Payer(),
    val moneyReleaseDays: Int = 0,
    val moneyReleaseDate: Date? = Date(),
    val kind: String? = "",
    val dateApproved: Date? = Date()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentQR> = object : Parcelable.Creator<PaymentQR> {
            override fun createFromParcel(parcel: Parcel): PaymentQR {
                // Each read must match writeToParcel's order and type exactly, or the fields
                // shift; kind and both dates may come back null.
                return PaymentQR(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    Payer.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<PaymentQR?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeString(externalReference)
        parcel.writeSerializable(transactionAmount)
        parcel.writeSerializable(netReceivedAmount)
        // The payer is written inline without a class marker, so the reader calls Payer.CREATOR
        // directly at this same position.
        payer.writeToParcel(parcel, flags)
        parcel.writeInt(moneyReleaseDays)
        parcel.writeSerializable(moneyReleaseDate)
        parcel.writeString(kind)
        parcel.writeSerializable(dateApproved)
    }
}
