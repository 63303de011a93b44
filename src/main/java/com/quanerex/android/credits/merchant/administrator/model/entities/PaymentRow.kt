/*
 * Holds a payment line with a detail, an amount and a highlight flag, and is made Parcelable by
 * hand.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentRow(val detail: String, val amount: String, val highlighted: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRow> = PaymentRowCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@PaymentRow.detail)
            writeString(this@PaymentRow.amount)
            // The Boolean is stored as an Int: 1 for true and 0 for false.
            writeInt(if (this@PaymentRow.highlighted) 1 else 0)
        }
    }

    class PaymentRowCreator : Parcelable.Creator<PaymentRow> {
        override fun createFromParcel(parcel: Parcel): PaymentRow {
            // The read uses != 0, so any nonzero Int, not only 1, is read back as highlighted.
            return PaymentRow(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaymentRow?> {
            return arrayOfNulls(size)
        }
    }
}
