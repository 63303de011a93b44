/*
 * Holds one navigation-bar button read from JSON through Gson and flattens it into a Parcel so it
 * can pass between Android components. writeToParcel and NavbarButtonDtoCreator.createFromParcel
 * must walk the fields in the same order: type, link, icon, track, accessibility. Each nullable
 * nested value has an int presence flag in front of it.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
class NavbarButtonDto(
    @SerializedName("type")
    val type: ActionDto.Type?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("track")
    val track: TrackDto?,
    @SerializedName("accessibility")
    var accessibility: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null type writes only 0. Otherwise it writes 1 and then the enum constant's name, so the
     * reader knows whether a string follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(link)
        dest.writeString(icon)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        dest.writeString(accessibility)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavbarButtonDto> = NavbarButtonDtoCreator()
    }

    class NavbarButtonDtoCreator : Parcelable.Creator<NavbarButtonDto> {
        override fun createFromParcel(parcel: Parcel): NavbarButtonDto {
            return NavbarButtonDto(
                type = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name is no longer a
                    // constant of ActionDto.Type, for example after a constant is renamed.
                    ActionDto.Type.valueOf(parcel.readString()!!)
                },
                link = parcel.readString(),
                icon = parcel.readString(),
                track = if (parcel.readInt() == 0) {
                    null
                } else {
                    TrackDto.CREATOR.createFromParcel(parcel)
                },
                accessibility = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NavbarButtonDto?> {
            return arrayOfNulls(size)
        }
    }
}
