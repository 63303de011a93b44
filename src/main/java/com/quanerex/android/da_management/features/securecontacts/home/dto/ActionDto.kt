/*
 * Parcelable copy of Action's fields, so an action can be written to and rebuilt from a Parcel.
 * writeToParcel and ParcelCreator.createFromParcel must handle the fields in exactly the same
 * order. The nullable type and track fields are each preceded by an int flag, 1 for present and 0
 * for null. The string fields are written directly because a Parcel string carries its own null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ActionDto(
    val type: Action.Type?,
    val icon: String?,
    @SerializedName("text_color")
    val textColor: String?,
    val title: String?,
    val subtitle: String?,
    val link: String?,
    @SerializedName("action_icon")
    val actionIcon: String?,
    val track: TrackDto?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDto> = ParcelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Type goes into the parcel by constant name, such as DELETE rather than "delete", and is
        // read back with valueOf.
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(this.icon)
        dest.writeString(this.textColor)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(this.link)
        dest.writeString(this.actionIcon)
        // Track is written in line right after its 1 flag, so TrackDto.CREATOR must read it from
        // that position.
        track?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator: Parcelable.Creator<ActionDto> {

        /**
         * Reads fields in write order; a 0 flag yields null and reads nothing more for that field.
         */
        override fun createFromParcel(parcel: Parcel): ActionDto {
            return ActionDto(
                if (parcel.readInt() != 0) Action.Type.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) TrackDto.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ActionDto>(size)
    }
}
