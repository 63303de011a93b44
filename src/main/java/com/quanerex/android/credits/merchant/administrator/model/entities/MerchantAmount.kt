/*
 * Holds a money value split into a symbol, a whole amount and cents, all kept as strings, and is
 * made Parcelable by hand.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MerchantAmount(val symbol: String, val amount: String, val cents: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantAmount> = MerchantAmountCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * There are three strings in fixed order: symbol, amount, cents. Reordering them here without
     * changing MerchantAmountCreator would silently swap the values, because all three have the
     * same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@MerchantAmount.symbol)
            writeString(this@MerchantAmount.amount)
            writeString(this@MerchantAmount.cents)
        }
    }

    class MerchantAmountCreator : Parcelable.Creator<MerchantAmount> {
        override fun createFromParcel(parcel: Parcel): MerchantAmount {
            return MerchantAmount(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MerchantAmount?> {
            return arrayOfNulls(size)
        }
    }
}
