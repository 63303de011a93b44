/*
 * Holds an optional list of pricing entities that can travel through both Java serialization and
 * Android parcels. In a parcel it is written as a presence int, then the size, then each entity
 * written by BPPricingEntity in turn. createFromParcel reads the same sequence, so the two methods
 * must change together.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BPPricingConfiguration(val entities: List<BPPricingEntity>? = null) :
    Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator

        private const val serialVersionUID = -4090426068162244099L
    }

    object Creator : Parcelable.Creator<BPPricingConfiguration> {

        override fun createFromParcel(parcel: Parcel): BPPricingConfiguration {
            val entities: ArrayList<BPPricingEntity>?
            if (parcel.readInt() == 0) {
                entities = null
            } else {
                val size = parcel.readInt()
                entities = ArrayList(size)
                for (i in 0 until size) {
                    entities.add(BPPricingEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return BPPricingConfiguration(entities)
        }

        override fun newArray(size: Int): Array<BPPricingConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Hands the formatting of the nullable list to ToStringAppender, with the given prefix and
     * suffix around it.
     */
    override fun toString() =
        ToStringAppender.concatWithList("BPPricingConfiguration(entities=", ")", entities)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the list size followed by each entity
        if (entities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entities.size)
            for (entity in entities) {
                entity.writeToParcel(dest, flags)
            }
        }
    }
}
