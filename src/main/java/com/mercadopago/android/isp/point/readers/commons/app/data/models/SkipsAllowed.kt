/*
 * Carries four skip counts, one per network type, across Android parcels by writing them as four
 * ints and reading them back in the same order.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class SkipsAllowed(
    val wifi: Int,
    val jsonMember4g: Int,
    val jsonMember3g: Int,
    val gprs: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel; because all four values are
     * ints, a mismatch silently swaps values instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wifi)
        dest.writeInt(jsonMember4g)
        dest.writeInt(jsonMember3g)
        dest.writeInt(gprs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipsAllowed> =
            object : Parcelable.Creator<SkipsAllowed> {
                override fun createFromParcel(parcel: Parcel): SkipsAllowed =
                    SkipsAllowed(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<SkipsAllowed?> = arrayOfNulls(size)
            }
    }
}
