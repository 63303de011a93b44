package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * All indices default to -1. With the defaults, fromIndex returns 0 and toIndex returns -1, so the
 * range comes out empty.
 */
@Model
class PrintThreshold constructor(
    val firstVisibleItemIndex: Int = -1,
    val lastVisibleItemIndex: Int = -1,
    val lastItemIndex: Int = -1,
    val index: Int = -1
) : Parcelable, Serializable {

    /***
     * Calculate the first valid threshold index for the visible area
     *
     * First visible item index: 0, first valid threshold index: 0, threshold: 2
     * First visible item index: 3, first valid threshold index: 1, threshold: 2
     * First visible item index: 4, first valid threshold index: 2, threshold: 2
     *
     * @return the first valid index for threshold [threshold] size
     */
    fun fromIndex(threshold: Int): Int {
        // Clamped at 0 so the range never starts before the first item. For example, first visible
        // 1 with threshold 2 gives 0, not -1.
        return Math.max(0, firstVisibleItemIndex - threshold)
    }

    /***
     * Calculate the last valid threshold index for the visible area, capped at [lastItemIndex]
     *
     * Last visible item index: 12, Last valid threshold index: 14, threshold: 2
     * Last visible item index: 13, Last valid threshold index: 15, threshold: 2
     * Last visible item index: 14, Last valid threshold index: 16, threshold: 2
     *
     * @return the last valid index for threshold [threshold] size
     */
    fun toIndex(threshold: Int): Int {
        // For example, last visible 12, threshold 2 and lastItemIndex 13 give 13, not 14.
        return Math.min(lastVisibleItemIndex + threshold, lastItemIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstVisibleItemIndex)
        dest.writeInt(lastVisibleItemIndex)
        dest.writeInt(lastItemIndex)
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintThreshold> = PrintThresholdCreator()
    }

    class PrintThresholdCreator : Parcelable.Creator<PrintThreshold> {
        override fun createFromParcel(source: Parcel): PrintThreshold {
            // All four fields are Int, so reading them out of write order would silently swap
            // values instead of failing.
            return PrintThreshold(source.readInt(), source.readInt(), source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrintThreshold?> {
            return arrayOfNulls(size)
        }
    }
}
