/*
 * Carries an optional minimum and maximum quantity across a Parcel. Each bound is preceded by a
 * presence flag, where 0 means null, and the private constructor reads min and then max in that
 * same order.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class QuantityConditionRangeDTO(
    val min: Int?,
    val max: Int?
) : Parcelable {

    // region Parcelable Implementation

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null bound is written as the single 0 flag with nothing after it, so the reader's flag
        // check returns null without consuming a value.
        if (min == null) {
            dest.writeInt(0)
        } else {
            u.s(dest, 1, min)
        }
        if (max == null) {
            dest.writeInt(0)
        } else {
            u.s(dest, 1, max)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuantityConditionRangeDTO> {
        override fun createFromParcel(parcel: Parcel) = QuantityConditionRangeDTO(parcel)

        override fun newArray(size: Int): Array<QuantityConditionRangeDTO?> = arrayOfNulls(size)
    }

    // endregion
}
