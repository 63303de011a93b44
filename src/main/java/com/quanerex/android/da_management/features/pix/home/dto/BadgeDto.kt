/*
 * Holds a badge's title, colors, type and border as nullable strings, read from JSON through the
 * snake_case keys, and makes it Parcelable so Android can pass it between components.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BadgeDto(
    val title: String?,

    @SerializedName("title_color")
    val titleColor: String?,

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("border")
    val border: String? = null
) : Parcelable {
    /**
     * Writes the five strings in constructor order, and createFromParcel reads them back by
     * position, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(titleColor)
        dest.writeString(backgroundColor)
        dest.writeString(type)
        dest.writeString(border)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeDto> {
        override fun createFromParcel(parcel: Parcel): BadgeDto {
            return BadgeDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BadgeDto?> {
            return arrayOfNulls(size)
        }
    }
}
