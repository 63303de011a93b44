/*
 * Carries a fragment tag and three boolean display flags through an Android Parcel and converts
 * them into a FragmentTag. writeToParcel writes the tag first and then one byte per flag, and the
 * Parcel constructor reads them back in that same order, so the two must change together. equals
 * and hashCode cover exactly the four constructor properties, so two parcels with the same tag but
 * a different flag are unequal.
 */
package com.quanerex.android.navigation_manager.core.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag

@Model
data class FragmentParcel(
    val tag: String,
    var showTabBar: Boolean,
    var attachableDepth: Boolean,
    var attachableHorizontal: Boolean
) : Parcelable {
    /**
     * A null tag string becomes empty, and any byte other than 0 reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: String(),
        (parcel.readByte() != FALSE.toByte()),
        (parcel.readByte() != FALSE.toByte()),
        (parcel.readByte() != FALSE.toByte())
    )

    fun mapToFragmentTag(): FragmentTag {
        return FragmentTag(tag, showTabBar, attachableDepth, attachableHorizontal)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(tag)
            // true is written as 1 and false as 0, one byte per flag.
            writeByte((if(showTabBar) TRUE else FALSE).toByte())
            writeByte((if(attachableDepth) TRUE else FALSE).toByte())
            writeByte((if(attachableHorizontal) TRUE else FALSE).toByte())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentParcel) return false
        if (tag != other.tag) return false
        if (showTabBar != other.showTabBar) return false
        if (attachableDepth != other.attachableDepth) return false
        if (attachableHorizontal != other.attachableHorizontal) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + showTabBar.hashCode()
        result = 31 * result + attachableDepth.hashCode()
        result = 31 * result + attachableHorizontal.hashCode()
        return result
    }


    /**
     * Named CREATOR so that Android's Parcelable mechanism can find it to rebuild instances, and
     * it holds the byte values used for each flag.
     */
    companion object CREATOR : Parcelable.Creator<FragmentParcel> {
        private const val TRUE = 1
        private const val FALSE = 0

        override fun createFromParcel(parcel: Parcel) = FragmentParcel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FragmentParcel>(size)
    }
}
