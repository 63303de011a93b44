/*
 * Wraps an optional list of entities for a Parcel, writing a presence flag, a count and then each
 * Entity inline. Reading rebuilds the list through Entity.CREATOR in the same order, so any change
 * to Entity's layout must keep its write and read sides aligned or every following entity is
 * misread.
 */
package com.mercadopago.android.prepaid.checkout.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PricingConfiguration(
    val entities: List<Entity>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after a round trip.
        entities.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { e ->
                    e.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricingConfiguration> {
            override fun createFromParcel(parcel: Parcel) = PricingConfiguration(
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        // The count is read first and exactly that many entities follow; the
                        // ArrayList is sized up front to that count.
                        val size = readInt()
                        val list = ArrayList<Entity>(size)
                        for (i in 0 until size) {
                            list += Entity.CREATOR.createFromParcel(this)
                        }
                        list
                    }
                }
            )

            override fun newArray(size: Int): Array<PricingConfiguration?> = arrayOfNulls(size)
        }
    }
}
