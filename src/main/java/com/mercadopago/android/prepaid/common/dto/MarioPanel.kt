/*
 * Holds three optional strings, a URL plus an icon URL and icon description mapped from snake_case
 * JSON keys, and copies them through an Android Parcel in a fixed field order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MarioPanel(
    val url: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("icon_description") val iconDescription: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes url, iconUrl and iconDescription in this order, and createFromParcel reads them back
     * by position, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(iconUrl)
        dest.writeString(iconDescription)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MarioPanel> = object : Parcelable.Creator<MarioPanel> {
            override fun createFromParcel(parcel: Parcel): MarioPanel = MarioPanel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MarioPanel?> = arrayOfNulls(size)
        }
    }
}
