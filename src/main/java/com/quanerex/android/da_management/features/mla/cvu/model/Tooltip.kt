/*
 * Carries a tooltip's title, subtitle, tracking data and dismissible flag from JSON and across a
 * Parcel. Writing and reading follow the same order: title, subtitle, track, isDismissible. Any
 * change on one side must be mirrored on the other, or later fields are read from the wrong
 * position.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Tooltip(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("track")
    val track: TrackDto?,
    @SerializedName("is_dismissible")
    val isDismissible: Boolean? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tooltip> = TooltipCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // The track is written inline by TrackDto itself after a 1 flag, and is read back through
        // TrackDto.CREATOR.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        // The nullable Boolean takes up to two ints: a presence flag, then the value. So null
        // writes 0, false writes 1,0 and true writes 1,1.
        if (isDismissible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDismissible) 1 else 0)
        }
    }

    class TooltipCreator : Parcelable.Creator<Tooltip> {
        override fun createFromParcel(parcel: Parcel): Tooltip {
            return Tooltip(
                title = parcel.readString(),
                subtitle = parcel.readString(),
                track = if (parcel.readInt() == 0) {
                    null
                } else {
                    TrackDto.CREATOR.createFromParcel(parcel)
                },
                isDismissible = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero value reads as true, matching the 1 written for true.
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<Tooltip?> {
            return arrayOfNulls(size)
        }
    }
}
