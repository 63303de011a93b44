/*
 * Holds two nullable dates from the "no-blocking" and "blocking" JSON keys and parcels them for
 * ReaderConfigurationVariant, writing each Date with writeSerializable, which accepts null, so no
 * presence flag is needed.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReaderDeprecated(

    @SerializedName("no-blocking")
    var noBlocking: Date?,

    @SerializedName("blocking")
    var blocking: Date?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(noBlocking)
        parcel.writeSerializable(blocking)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReaderDeprecated> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Values are read in write order, noBlocking then blocking; both are Date, so
                // swapping either order would exchange them silently.
                ReaderDeprecated(
                    readSerializable() as Date?,
                    readSerializable() as Date?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ReaderDeprecated>(size)
        }
    }
}
