/*
 * Models a tooltip with title, subtitle, tracking data and dismissible flag from JSON, plus a
 * mutable view reference, and flattens all of them into a Parcel. writeToParcel and
 * TooltipDtoCreator.createFromParcel share one field order, with a presence int before track and
 * isDismissible. The view comes last and goes through the Parcel's generic writeValue/readValue
 * path.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class TooltipDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("track")
    val track: TrackDto?,
    @SerializedName("is_dismissible")
    val isDismissible: Boolean? = null,
    var view: View? = null,

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipDto> = TooltipDtoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        // Null writes 0. A value writes 1 and then 1 for true or 0 for false, so three states fit
        // in at most two ints.
        if (isDismissible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDismissible) 1 else 0)
        }
        dest.writeValue(view)
    }

    class TooltipDtoCreator : Parcelable.Creator<TooltipDto> {
        override fun createFromParcel(parcel: Parcel): TooltipDto {
            return TooltipDto(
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
                    parcel.readInt() != 0
                },
                view = parcel.readValue(TooltipDto::class.java.classLoader) as View?
            )
        }

        override fun newArray(size: Int): Array<TooltipDto?> {
            return arrayOfNulls(size)
        }
    }
}
