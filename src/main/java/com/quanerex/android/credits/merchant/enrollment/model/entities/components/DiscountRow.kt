/*
 * Pairs a detail and a value, both required by BaseRow, with an optional value detail and
 * percentage off. All four are parcelled as strings in declaration order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.BaseRow
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Componente que permite definir la información referente al descuento
 */
@ComponentUiType(uiType = "discount_row")
@Model
data class DiscountRow(
    override val detail: String,
    override val value: String,
    val valueDetail: String?,
    val percentageOff: String?
) : BaseRow, Parcelable {
    companion object CREATOR : Parcelable.Creator<DiscountRow> {
        override fun createFromParcel(parcel: Parcel): DiscountRow {
            // Strings are read back by position, so this order must equal the write order below.
            // Swapping two writes would silently swap fields rather than fail.
            return DiscountRow(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(detail)
            writeString(value)
            // writeString accepts null, so an absent valueDetail or percentageOff survives the
            // round trip as null.
            writeString(valueDetail)
            writeString(percentageOff)
        }
    }
}
