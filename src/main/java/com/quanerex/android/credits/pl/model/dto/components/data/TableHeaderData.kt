/*
 * Carries a table header's title, subtitle, amount, total and colour strings, none of them
 * nullable, and writes them to a Parcel in one fixed order that TableHeaderDataCreator has to read
 * back the same way.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class TableHeaderData(val title: String,
                           val subtitle: String,
                           val amount: BigDecimal,
                           val amountColor: String,
                           val totalAmountLabel: String,
                           val totalAmount: BigDecimal,
                           val totalAmountColor: String,
                           val currencyId: String,
                           val backgroundColor: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableHeaderData> = TableHeaderDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // BigDecimal goes through Java serialization instead of being written as a string, so
        // amount and totalAmount take more bytes and must be read back with readSerializable.
        dest.writeSerializable(amount)
        dest.writeString(amountColor)
        dest.writeString(totalAmountLabel)
        dest.writeSerializable(totalAmount)
        dest.writeString(totalAmountColor)
        dest.writeString(currencyId)
        dest.writeString(backgroundColor)
    }
}
