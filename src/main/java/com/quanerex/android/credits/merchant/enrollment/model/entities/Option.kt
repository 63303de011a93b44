/*
 * Carries one installment option and writes it to a Parcel field by field; the nested creator
 * reads the fields back in the same order. The nullable installment amount is preceded by an int
 * presence flag, so it takes one int when absent and an int plus a double when present.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Option(
    val installments: Int,
    val totalAmount: Double,
    val installmentsAmount: Double?,
    val extraDetail: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = OptionParcelCreator()
    }

    class OptionParcelCreator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option =
            Option(
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(installments)
        writeDouble(totalAmount)

        // Presence flag, followed by the value when present
        if (installmentsAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(installmentsAmount)
        }
        writeString(extraDetail)
    }
}
