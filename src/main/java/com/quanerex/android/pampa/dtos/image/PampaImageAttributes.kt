/*
 * Holds nullable image attributes, including a name Gson maps from the JSON key odr_name, and
 * writes them into a Parcel for Android's Parcelable contract. The companion CREATOR rebuilds
 * them, so its reads must follow the write order.
 */
package com.quanerex.android.pampa.dtos.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaImageAttributes(
    @SerializedName("odr_name") private val odrName: String?,
    private val width: Int?,
    private val height: Int?,
    private val alignment: String?
) : Parcelable {

    fun getOdrName() = odrName

    fun getWidth() = width

    fun getHeight() = height

    fun getAlignment() = alignment

    override fun toString(): String {
        return "PampaImageAttributes(odrName=${odrName}, width=$width, height=$height, alignment=$alignment)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(odrName)
        // A Parcel cannot hold a null Int, so a 0/1 flag comes before the value. For example,
        // width=null writes just 0, while width=320 writes 1 then 320.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        dest.writeString(alignment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaImageAttributes> = PampaImageAttributesCreator()
    }
}
