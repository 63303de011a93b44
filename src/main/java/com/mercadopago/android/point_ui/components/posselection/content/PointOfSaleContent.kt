/*
 * Parcelable model of one point of sale, with an id, a name, a store description and an open flag
 * that default to 0, empty, empty and false.
 */
package com.mercadopago.android.point_ui.components.posselection.content

import android.os.Parcel
import android.os.Parcelable

class PointOfSaleContent : Parcelable {

    var id: Long = 0
    var name: String = ""
    var storeDescription: String = ""
    var isOpen: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(1)
        }
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcelable
     * readers look up.
     */
    companion object CREATOR : Parcelable.Creator<PointOfSaleContent> {
        override fun createFromParcel(parcel: Parcel): PointOfSaleContent {
            return PointOfSaleContent().apply {
                parcel.readInt()
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PointOfSaleContent?> {
            return arrayOfNulls(size)
        }
    }
}
