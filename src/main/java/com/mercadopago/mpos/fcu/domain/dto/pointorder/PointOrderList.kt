/*
 * Wraps a list of PointOrder so the whole list can pass through a Parcel, written as a count
 * followed by each order's four strings.
 */
package com.mercadopago.mpos.fcu.domain.dto.pointorder

import android.os.Parcel
import android.os.Parcelable

data class PointOrderList(
    val data: List<PointOrder>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Size first, then each order written inline without a null marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        for (order in data) {
            order.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PointOrderList> {
        override fun createFromParcel(parcel: Parcel): PointOrderList {
            // The count read first sizes the list and bounds the loop, so a count of zero gives an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<PointOrder>(size)
            for (i in 0 until size) {
                // Each call reads four strings, so the next order starts where this one ended.
                list.add(PointOrder.CREATOR.createFromParcel(parcel))
            }
            return PointOrderList(list)
        }

        override fun newArray(size: Int): Array<PointOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
