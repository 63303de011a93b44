/*
 * Holds a titled group of ItemDto rows, with an optional TrackDto and id, that can be passed
 * through an Android Parcel. Nullable values are written behind an int presence flag. The list is
 * written as a count followed by each item's own parcel data. The Parcel constructor must read
 * every field in exactly the order writeToParcel writes it.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class LimitScopeDto(
    val title: String?,
    val track: TrackDto? = null,
    val id: String? = null,
    val items: List<ItemDto>,
    @SerializedName("show_dividers") val showDividers: Boolean? = true
) : Parcelable {
    /**
     * The reading order is title, a track presence flag and then the TrackDto, id, the item count
     * and each ItemDto, and last the showDividers flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        ArrayList<ItemDto>().also { list ->
            val count = parcel.readInt()
            // A count of 0 leaves the list empty. Each item reads its own fields in turn from the
            // same parcel.
            for (i in 0 until count) {
                list.add(ItemDto.CREATOR.createFromParcel(parcel))
            }
        },
        // 0 marks null; otherwise a second int holds the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The flag tells the reader whether to call TrackDto.CREATOR. Without it, a null track
        // could not be told apart from the track's first field.
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // A null writes [0], true writes [1, 1] and false writes [1, 0], so null, true and false
        // all come back distinct.
        if (showDividers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDividers) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitScopeDto> {
        override fun createFromParcel(parcel: Parcel): LimitScopeDto {
            return LimitScopeDto(parcel)
        }

        override fun newArray(size: Int): Array<LimitScopeDto?> {
            return arrayOfNulls(size)
        }
    }
}
