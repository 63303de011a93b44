/*
 * Carries a feature on/off flag and an activation distance across an Android Parcel as two ints.
 * The order is fixed: writeToParcel writes the flag and then the distance, and createFromParcel
 * reads them back in that same order.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import android.os.Parcel
import android.os.Parcelable

data class InSituAttrs constructor(
    val activeFeature: Boolean,
    val activationDistanceMts: Int
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InSituAttrs> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<InSituAttrs> {

        override fun createFromParcel(parcel: Parcel): InSituAttrs {
            // The first int becomes the flag, and any nonzero value counts as true.
            return InSituAttrs(
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InSituAttrs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The boolean is written as an int, true as 1 and false as 0.
        dest.writeInt(if (activeFeature) 1 else 0)
        dest.writeInt(activationDistanceMts)
    }
}
