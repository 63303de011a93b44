/*
 * A label and URL pair, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Link(
    @SerializedName("label") val label: String,
    @SerializedName("url") val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes label, then url, so the parcel must be read back in that same order.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(label)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }
}
