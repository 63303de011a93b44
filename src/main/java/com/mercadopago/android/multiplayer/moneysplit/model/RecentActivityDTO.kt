/*
 * Recent-activity item with ten nullable string fields, each filled from the JSON key in its
 * SerializedName. It is also Parcelable, so it can be written to and rebuilt from a Parcel.
 */
package com.mercadopago.android.multiplayer.moneysplit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RecentActivityDTO(@SerializedName("id") var id: String?, @SerializedName("amount") var amount: String?,
                        @SerializedName("cents") var cents: String?, @SerializedName("symbol") var symbol: String?,
                        @SerializedName("title") var title: String?, @SerializedName("date") var date: String?,
                        @SerializedName("image") var image: String?, @SerializedName("icon_class") var iconClass: String?,
                        @SerializedName("initials") var initials: String?, @SerializedName("type") var type: String?) : Parcelable {

    /**
     * No file descriptors are held, so there are no special contents to report.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order: id, amount, cents, symbol, title, date, image,
     * iconClass, initials, type. createFromParcel reads them back positionally, so swapping or
     * adding a write without the matching read would silently shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(amount)
        writeString(cents)
        writeString(symbol)
        writeString(title)
        writeString(date)
        writeString(image)
        writeString(iconClass)
        writeString(initials)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentActivityDTO> = object : Parcelable.Creator<RecentActivityDTO> {
            override fun createFromParcel(source: Parcel): RecentActivityDTO = RecentActivityDTO(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Creates an array of nulls of the requested size, used when arrays of this type are
            // unparcelled.
            override fun newArray(size: Int): Array<RecentActivityDTO?> = arrayOfNulls(size)
        }
    }
}
