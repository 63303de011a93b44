/*
 * Holds story ids as one value that can pass through Java serialization or an Android Parcel.
 * Equality and hashing depend on the id list alone, and the parcel form holds only that list.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SeenStories(val ids: List<String>) : Serializable, Parcelable {

    override fun toString(): String = "SeenStories(ids=$ids)"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SeenStories

        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        return ids.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The list is the whole parcel content, so createFromParcel reads back exactly one
            // string list. Any added field must be written and read in the same order on both
            // sides.
            writeStringList(ids)
        }
    }

    companion object {
        private const val serialVersionUID = 1L
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SeenStories> {
                override fun createFromParcel(parcel: Parcel) = SeenStories(parcel.createStringArrayList()!!)

                override fun newArray(size: Int) = arrayOfNulls<SeenStories>(size)
            }
    }
}
