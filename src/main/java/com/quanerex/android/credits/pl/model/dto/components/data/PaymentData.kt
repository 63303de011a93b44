/*
 * Describes an amount to display with its currency, country, optional period and text styling. It
 * writes them into an Android Parcel in declaration order so they can be rebuilt through CREATOR.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentData(
    val amount: Double,
    val currencyId: String,
    val countryId: String,
    val period: TextData?,
    val textSize: String,
    val semiBold: Boolean,
    val decimalStyle: String
) : BaseComponentData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currencyId)
        dest.writeString(countryId)
        // Only period is nullable, so it alone gets a presence flag: 1 followed by its own fields,
        // or just 0.
        period?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: let { dest.writeInt(0) }
        dest.writeString(textSize)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (semiBold) 1 else 0)
        dest.writeString(decimalStyle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = PaymentDataCreator()
    }

    override fun toString(): String {
        return "PaymentData(amount=$amount, currencyId=$currencyId, countryId=$countryId, period=$period, textSize=$textSize, semiBold=$semiBold, decimalStyle=$decimalStyle)"
    }
}
