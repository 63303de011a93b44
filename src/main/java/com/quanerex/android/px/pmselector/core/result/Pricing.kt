/*
 * Holds an ordered list of pricing rule items and writes it to a Parcel as a count followed by
 * each item's five nullable strings. PricingCreator rebuilds the list by reading that count and
 * then calling the Items creator once per entry, so the write order in Items and the read order in
 * ItemsCreator must stay in step for every item after the first to line up.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class Pricing(
    val items: List<Items>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item in order
        dest.writeInt(items.size)
        for (item in items) {
            // Items are written inline with no per-item marker, so the reader must already know
            // every entry is an Items.
            item.writeToParcel(dest, flags)
        }
    }

    @Keep
    @StabilityInferred(parameters = 1)
    data class Items(
        val entityName: String?,
        val promiseId: String?,
        val ruleId: String?,
        val ruleSetName: String?,
        val type: String?
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * All five fields may be null; writeString records a null, and readString returns it, so
         * no null checks are needed on reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(entityName)
            dest.writeString(promiseId)
            dest.writeString(ruleId)
            dest.writeString(ruleSetName)
            dest.writeString(type)
        }

        class ItemsCreator : Parcelable.Creator<Items> {
            override fun createFromParcel(parcel: Parcel) = Items(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Items?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Items> = ItemsCreator()
        }
    }

    class PricingCreator : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            // Example: a parcel written from two items starts with 2, so the loop below reads two
            // Items.
            val size = parcel.readInt()
            // Sized up front to the stored count; a count of 0 gives an empty list and skips the
            // loop.
            val list = ArrayList<Items>(size)
            var i = 0
            while (i != size) {
                // Each call consumes five strings, leaving the parcel positioned at the next item.
                list.add(Items.CREATOR.createFromParcel(parcel))
                i++
            }
            return Pricing(list)
        }

        override fun newArray(size: Int): Array<Pricing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pricing> = PricingCreator()
    }
}
