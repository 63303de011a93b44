/*
 * Holds the same row data as Item, plus a string id, and can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in the same field order. Rows read back from
 * a parcel keep their written id instead of drawing a new random UUID.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.UUID

@Keep
@Model
data class ItemDto(
    val id: String = UUID.randomUUID().toString(),
    val icon: String,
    val title: String,
    @SerializedName("title_color") val titleColor: String,
    val subtitle: String,
    @SerializedName("subtitle_color") val subtitleColor: String? = null
) : Parcelable {

    /**
     * The fields are read in the order writeToParcel writes them. The first five use !!, so a null
     * string in any of them throws here. Only subtitleColor may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(titleColor)
        parcel.writeString(subtitle)
        parcel.writeString(subtitleColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds a Parcelable through a static field named CREATOR. Naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ItemDto> {
        override fun createFromParcel(parcel: Parcel): ItemDto {
            return ItemDto(parcel)
        }

        override fun newArray(size: Int): Array<ItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
