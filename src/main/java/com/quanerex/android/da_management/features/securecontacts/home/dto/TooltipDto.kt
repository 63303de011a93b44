/*
 * Carries a tooltip's icon, title, description and optional tracking data. It implements
 * Parcelable so all four values can be written to a Parcel and rebuilt from it.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class TooltipDto(
    val icon: String?,
    val title: String?,
    val description: String?,
    val track: TrackDto?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The three strings are written in a fixed order that createFromParcel must read back
            // in the same order. Null strings come back as null.
            writeString(icon)
            writeString(title)
            writeString(description)
            // A presence flag guards the track: 0 means null and nothing more is written, and 1
            // means the track's own fields follow.
            if (track == null) {
                writeInt(0)
            } else {
                writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipDto> = TooltipDtoCreator()
    }

    class TooltipDtoCreator : Parcelable.Creator<TooltipDto> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                TooltipDto(
                    icon = readString(),
                    title = readString(),
                    description = readString(),
                    track = if (readInt() == 0) null else TrackDto.CREATOR.createFromParcel(this)
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<TooltipDto>(size)
    }
}
