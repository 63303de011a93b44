/*
 * Holds a requested amount with a list of Option values and flattens them into a Parcel. The
 * amount comes first, then the option count, then each option written in place without class
 * information.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Offer(val requestedAmount: Double, val options: List<Option>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(requestedAmount)
        dest.writeInt(options.size)
        for (option in options) {
            // Each option writes its own fields inline, so reading must call Option.CREATOR
            // directly rather than readParcelable.
            option.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = OfferParcelCreator()
    }

    class OfferParcelCreator : Parcelable.Creator<Offer> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val requestedAmount = readDouble()
            val size = readInt()
            // A stored count of 3 pre-sizes the list and yields three successive Option reads.
            val options = ArrayList<Option>(size)
            repeat(size) {
                options.add(Option.CREATOR.createFromParcel(parcel))
            }
            Offer(requestedAmount, options)
        }

        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
}
