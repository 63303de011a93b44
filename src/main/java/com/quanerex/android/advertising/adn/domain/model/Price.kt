/*
 * Carries a price as a BigDecimal amount with a currency id, an optional previous amount, and
 * optional vertical and discount strings. It parcels these fields by hand in declaration order and
 * is also Serializable.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.math.BigDecimal

@Model
data class Price(
    val amount: BigDecimal,
    val currencyId: String,
    val previousAmount: BigDecimal?,
    val vertical: String?,
    val discount: String?
) : Parcelable, Serializable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no BigDecimal method, so both amounts go through Java serialization, and
        // writeSerializable also accepts a null previousAmount.
        dest.writeSerializable(amount)
        dest.writeString(currencyId)
        dest.writeSerializable(previousAmount)
        dest.writeString(vertical)
        dest.writeString(discount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = PriceCreator()
    }

    class PriceCreator : Parcelable.Creator<Price> {
        /**
         * The cast of the first value and the non-null assertion on currencyId fail if the parcel
         * holds a null amount or currency id.
         */
        override fun createFromParcel(parcel: Parcel) =
            Price(
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
