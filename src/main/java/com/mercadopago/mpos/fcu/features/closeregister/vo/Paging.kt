/*
 * Holds total, limit and offset paging counters and parcels them as three longs.
 */
package com.mercadopago.mpos.fcu.features.closeregister.vo

import android.os.Parcel
import android.os.Parcelable

data class Paging(
    var total: Long = 0,
    var limit: Long = 0,
    var offset: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the argument order in createFromParcel, which reads total, limit
     * and offset left to right.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeLong(limit)
        parcel.writeLong(offset)
    }

    /**
     * Naming the companion CREATOR makes Java see it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Paging> {
        override fun createFromParcel(parcel: Parcel) = Paging(parcel.readLong(), parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<Paging?> = arrayOfNulls(size)
    }
}
