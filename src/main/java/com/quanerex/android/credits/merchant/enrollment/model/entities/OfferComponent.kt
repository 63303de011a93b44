/*
 * Pairs a double value with a text string and parcels them as the double followed by the string;
 * OfferComponentParcelCreator must read them back in that same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OfferComponent(val value: Double, val requestedAmountText: String) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(value)
            writeString(requestedAmountText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferComponent> = OfferComponentParcelCreator()
    }

    class OfferComponentParcelCreator : Parcelable.Creator<OfferComponent> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Left-to-right argument evaluation lets readDouble consume the value before
            // readString takes the text; a null string throws via !!.
            OfferComponent(readDouble(), readString()!!)
        }

        override fun newArray(size: Int): Array<OfferComponent?> = arrayOfNulls(size)
    }
}
