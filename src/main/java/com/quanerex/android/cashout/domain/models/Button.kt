/*
 * Button describes an action, a target, a type and an optional Track, and parcels them as three
 * strings followed by a presence flag.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Button(
    val action: String?,
    val target: String?,
    val type: String?,
    val track: Track?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else Track.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(type)
        if (track == null) {
            dest.writeInt(0)
        } else {
            // Flag 1 tells createFromParcel that the Track's own fields follow directly in the
            // stream.
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
