/*
 * A list of Point that implements Parcelable by writing a single int marker; createFromParcel
 * consumes that int and returns a new empty list, so no elements travel through the parcel.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

class PointList : ArrayList<Point>(), Parcelable {
    companion object CREATOR : Parcelable.Creator<PointList> {
        override fun createFromParcel(parcel: Parcel): PointList {
            parcel.readInt()
            return PointList()
        }

        override fun newArray(size: Int): Array<PointList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
