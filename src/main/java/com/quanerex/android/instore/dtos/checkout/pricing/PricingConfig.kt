/*
 * Moves a list of pricing entities through an Android parcel by writing the count and then each
 * entity's own parcel form. The creator rebuilds them in the same order. Reading depends on
 * PricingEntityData's creator consuming exactly what its writer produced, so the two formats must
 * change together.
 */
package com.quanerex.android.instore.dtos.checkout.pricing

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PricingConfig(
    val entities: List<PricingEntityData>
) : Parcelable {

    // Size first, then each entity written directly (no null markers)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(entities.size)
        for (entity in entities) {
            entity.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PricingConfig> {
        override fun createFromParcel(parcel: Parcel): PricingConfig {
            val size = parcel.readInt()
            // The list is sized to the count that was read, and a count of 0 gives an empty
            // config.
            val entities = ArrayList<PricingEntityData>(size)
            var i = 0
            while (i != size) {
                entities.add(PricingEntityData.CREATOR.createFromParcel(parcel))
                i++
            }
            return PricingConfig(entities)
        }

        override fun newArray(size: Int): Array<PricingConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingConfig> = Creator()
    }

}
