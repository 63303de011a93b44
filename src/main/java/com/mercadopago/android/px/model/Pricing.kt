/*
 * Bundles a list of pricing items and carries it across Android Parcels, handing each item's
 * fields to PricingItem's own parcel code; it is also Serializable.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class Pricing(
    val items: List<PricingItem>
) : Parcelable, Serializable {

    override fun toString() = "Pricing(items=$items)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item count comes first, then each item in order
        with(parcel) {
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<Pricing> {
        /**
         * Reads back the count, then that many items in a row, so it mirrors writeToParcel and
         * each PricingItem read must consume exactly what its write produced.
         */
        override fun createFromParcel(parcel: Parcel): Pricing {
            val size = parcel.readInt()
            val list = ArrayList<PricingItem>(size)
            var i = 0
            while (i != size) {
                list.add(PricingItem.CREATOR.createFromParcel(parcel))
                i++
            }
            return Pricing(list)
        }

        override fun newArray(size: Int): Array<Pricing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pricing> = Creator()
    }
}
