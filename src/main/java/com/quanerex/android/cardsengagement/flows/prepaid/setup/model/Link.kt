/*
 * Holds a label, a url and an optional id, and makes them Parcelable so they can travel alone or
 * nested inside BlockCard's parcel.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
@Suppress("ParcelCreator")
data class Link(
    @SerializedName("label") val label: String,
    @SerializedName("url") val url: String = "",
    @SerializedName("id") val id: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes label, url and id in that order with no length or type tag; createFromParcel reads
     * the same three strings back, and BlockCard relies on this exact layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            writeString(url)
            writeString(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                with(parcel) {
                    // url uses !! because it is non-null and defaults to an empty string rather
                    // than null; id alone may come back null.
                    return Link(
                        readString()!!,
                        readString()!!,
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
