/*
 * Carries the display settings for a money amount and makes them Parcelable field by field. The
 * write and read sequences are strictly positional: eleven values in constructor order, with the
 * three booleans stored as ints. Adding, removing or reordering a field means editing both
 * writeToParcel and createFromParcel identically.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "money_amount")
internal data class MoneyAmount(
    val type: String?,
    val size: String,
    val currency: String,
    val decimal_style: String,
    val amount: Double,
    val show_zeros_decimal: Boolean,
    val show_icon: Boolean,
    val semi_bold: Boolean,
    val title: String,
    val country: String,
    val output: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(size)
        parcel.writeString(currency)
        parcel.writeString(decimal_style)
        parcel.writeDouble(amount)
        // Each flag is encoded as 1 or 0. createFromParcel treats any nonzero int as true, so
        // every value round-trips unchanged.
        parcel.writeInt(if (show_zeros_decimal) 1 else 0)
        parcel.writeInt(if (show_icon) 1 else 0)
        parcel.writeInt(if (semi_bold) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(country)
        parcel.writeString(output)
    }

    companion object CREATOR : Parcelable.Creator<MoneyAmount> {
        override fun createFromParcel(parcel: Parcel): MoneyAmount {
            // Only type may come back null; a null for any other string trips its !! and throws
            // NullPointerException. The three readInt calls must stay between readDouble and the
            // title read.
            return MoneyAmount(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MoneyAmount?> {
            return arrayOfNulls(size)
        }
    }
}
