/*
 * Carries four optional owner strings across Android parcels: writeToParcel writes them in
 * declaration order and PoiOwnerCreator reads them back in that same order, so both sides must
 * change together; null values survive the round trip.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

data class PoiOwner(
    var poi: String? = null,
    var poiType: String? = null,
    var email: String? = null,
    var userId: String? = null
) : Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PoiOwner> = PoiOwnerCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poi)
        dest.writeString(poiType)
        dest.writeString(email)
        dest.writeString(userId)
    }

    class PoiOwnerCreator : Parcelable.Creator<PoiOwner> {
        override fun createFromParcel(parcel: Parcel): PoiOwner {
            // Arguments are taken positionally, matching the write order in writeToParcel.
            return PoiOwner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PoiOwner?> = arrayOfNulls(size)
    }
}
