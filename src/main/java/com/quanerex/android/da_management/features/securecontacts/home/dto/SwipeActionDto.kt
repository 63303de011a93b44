/*
 * Holds an optional icon and optional tracking data for a swipe action, and writes them to an
 * Android Parcel and reads them back through its own creator class.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class SwipeActionDto(
    val icon: String?,
    val track: TrackDto?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            // A 0/1 flag comes before the track so the reader knows whether track fields follow. A
            // null track writes only the 0.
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
        val CREATOR: Parcelable.Creator<SwipeActionDto> = SwipeActionDtoCreator()
    }

    class SwipeActionDtoCreator : Parcelable.Creator<SwipeActionDto> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Fields are read in exactly the order writeToParcel wrote them. Changing the
                // order on either side misaligns every later read.
                SwipeActionDto(
                    icon = readString(),
                    track = if (readInt() == 0) null else TrackDto.CREATOR.createFromParcel(this)
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<SwipeActionDto>(size)
    }
}
