/*
 * Gson model for a labelled url with an optional id, parcelled as three strings.
 * TitleAndLinkFragment receives it as a parcelable argument, and other models nest it.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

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

    override fun describeContents() = 0

    /**
     * Writes label, url, then id, which may be null. LinkCreator has to read them back in this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(url)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

}
