/*
 * Carries a collector id and writes it to an Android Parcel as a single string. It is rebuilt
 * through the CREATOR field, which the Parcelable mechanism looks up by name.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment.body

import android.os.Parcel
import android.os.Parcelable

data class Collector(
    val id: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class CollectorCreator : Parcelable.Creator<Collector> {
        override fun createFromParcel(parcel: Parcel) : Collector {
            // Reads back the one string that writeToParcel wrote. The !! makes a null string throw
            // instead of building a Collector.
            return Collector(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Collector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Collector> = CollectorCreator()
    }

}
