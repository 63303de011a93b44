/*
 * Parcelable model for a card made of two nullable strings, an amount and a title. writeToParcel
 * writes amount then title, and AmountCardCreator must read them back in that same order, or each
 * value lands in the other field.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountCard(
    val amount: String?,
    val title: String?
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(title)
    }

    /**
     * Override class to create from parcel
     */
    internal class AmountCardCreator : Parcelable.Creator<AmountCard> {
        override fun createFromParcel(parcel: Parcel) = AmountCard(
            amount = parcel.readString(),
            title = parcel.readString()
        )

        override fun newArray(size: Int): Array<AmountCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountCard> =
            AmountCardCreator()
    }
}
