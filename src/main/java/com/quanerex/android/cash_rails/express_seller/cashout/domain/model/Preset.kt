/*
 * Describes a preset with a required title and an int value plus an optional nested track, and
 * copies it through a Parcel. The title and value are written unguarded. The track gets a 1/0 flag
 * before its own parcel data, and both methods use the order title, value, track.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Preset(
    val title: String,
    val value: Int,
    val track: Track?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Preset> {
        override fun createFromParcel(parcel: Parcel): Preset {
            return Preset(
                title = parcel.readString()!!,
                value = parcel.readInt(),
                track = parcel.readInt().takeIf { it != 0 }?.let { Track.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Preset?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            // An Int cannot be null, so it is written without a presence flag.
            writeInt(value)

            // When track is null only a 0 is written, and the reader then leaves track null
            // without calling Track.CREATOR.
            track?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
