/*
 * Holds a detail label and its amount, both as strings, and is made Parcelable by hand.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ItemAmount(val detail: String, val amount: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemAmount> = ItemAmountCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of detail then amount must match ItemAmountCreator. It reads the two strings
     * back positionally, with no keys.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@ItemAmount.detail)
            writeString(this@ItemAmount.amount)
        }
    }

    class ItemAmountCreator : Parcelable.Creator<ItemAmount> {
        override fun createFromParcel(parcel: Parcel): ItemAmount {
            return ItemAmount(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemAmount?> {
            return arrayOfNulls(size)
        }
    }
}
