/*
 * Describes a JSON link with a label, a url and an optional id, and parcels the three as strings
 * in that order. LinkCreator reads them back in the same order, and Modal and AddressesDialogDTO
 * embed this layout inside their own parcels.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Link(
    @SerializedName("label") val label: String,
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
        // id may be null; writeString records the null, so readString returns null for it.
        parcel.writeString(id)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

    class LinkCreator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
