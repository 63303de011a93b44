/*
 * Parcelable group of filters, written as a presence flag, a count, then each Filter through its
 * own writeToParcel. The creator reads that layout back through Filter.CREATOR, so a null list and
 * an empty list stay distinct.
 */
package com.quanerex.android.autosuggest.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FilterGroup(val filters: List<Filter>? = null) :
    Component(
        id = "FILTER_GROUP",
        identifier = null
    ) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only a 0 flag, while a list of two filters writes 1, then 2, then
        // both filters.
        filters?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { filter ->
                filter.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterGroup> = FilterGroupCreator()
    }

    class FilterGroupCreator : Parcelable.Creator<FilterGroup> {
        override fun createFromParcel(parcel: Parcel): FilterGroup {
            val filters = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Reads exactly size filters in sequence, each one taking its own fields from the
                // shared parcel.
                List(size) {
                    Filter.CREATOR.createFromParcel(parcel)
                }
            }
            return FilterGroup(filters = filters)
        }

        override fun newArray(size: Int): Array<FilterGroup?> {
            return arrayOfNulls(size)
        }
    }
}
