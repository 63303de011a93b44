/*
 * Carries a card id and a payment type id, both non-null, written as two strings in that order.
 * The creator reads them back in the same order, and its !! calls throw if either read yields
 * null.
 */
package com.quanerex.android.px.pmselector.core.configuration

import android.os.Parcel
import android.os.Parcelable

data class ExcludedCard(
    val id: String,
    val paymentTypeId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(paymentTypeId)
    }

    override fun describeContents(): Int = 0

    class ExcludedCardCreator : Parcelable.Creator<ExcludedCard> {
        override fun createFromParcel(parcel: Parcel): ExcludedCard {
            return ExcludedCard(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExcludedCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExcludedCard> = ExcludedCardCreator()
    }
}
