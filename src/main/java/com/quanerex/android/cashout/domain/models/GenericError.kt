/*
 * Holds an error screen's content: an optional Button, an Icon and a Track, plus three nullable
 * strings, carried as a Parcelable. Each nested object is written after an int flag (0 for absent,
 * 1 for present), while the strings are written directly. CREATOR reads the same sequence back.
 * The field order in writeToParcel and the argument order in createFromParcel must match exactly,
 * or later fields will read the wrong bytes.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class GenericError(
    val primary: Button?,
    val description: String?,
    val icon: Icon?,
    val title: String?,
    val toolbar: String?,
    val track: Track?

) : Parcelable {

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested Parcelable is written inline after the flag, so the reader must call
        // Button.CREATOR on the same parcel right after reading 1.
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primary.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(toolbar)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GenericError> {
        override fun createFromParcel(parcel: Parcel): GenericError {
            // Kotlin evaluates named arguments in the order they are written here, not in the
            // constructor's parameter order, so this sequence alone must match writeToParcel.
            return GenericError(
                primary = if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                description = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
                title = parcel.readString(),
                toolbar = parcel.readString(),
                track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GenericError?> {
            return arrayOfNulls(size)
        }
    }
}
