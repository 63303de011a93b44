/*
 * Carries an item's texts, icon, link, tracking and badge, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel
 * must handle the same fields in the same order: six strings, then a flag and body for track, then
 * a flag and body for badge. A field added or moved on one side must be mirrored on the other, or
 * every later read shifts and returns wrong values.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ItemDto(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    override val componentId: String?,
    @SerializedName("action_link") val actionLink: String?,
    @SerializedName("chevron_icon") val chevronIcon: String?,
    val track: TrackDto?,
    val badge: BadgeDto?
) : ComponentIdProvider, Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when
         * rebuilding a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDto> = ParcelCreator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(icon)
            writeString(title)
            writeString(subtitle)
            writeString(componentId)
            writeString(actionLink)
            writeString(chevronIcon)
            // A leading 0/1 flag marks whether the nested parcelable follows
            if (track == null) {
                writeInt(0)
            } else {
                writeInt(1)
                track.writeToParcel(dest, flags)
            }

            if (badge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                badge.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<ItemDto> {
        /**
         * Reads back in write order; a 0 flag yields null and reads nothing more for that field,
         * otherwise the nested CREATOR consumes that object's fields.
         */
        override fun createFromParcel(parcel: Parcel): ItemDto = ItemDto(
            icon = parcel.readString(),
            title = parcel.readString(),
            subtitle = parcel.readString(),
            componentId = parcel.readString(),
            actionLink = parcel.readString(),
            chevronIcon = parcel.readString(),
            track = if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(parcel),
            badge = if (parcel.readInt() == 0) null else BadgeDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) =
            arrayOfNulls<ItemDto>(size)
    }
}
