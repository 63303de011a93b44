/*
 * Holds a titled integer preset with an optional Track and flattens it into a Parcel so it can
 * travel between Android components. writeToParcel and CREATOR must handle the same fields in the
 * same order, or every later read shifts.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Preset(
    val title: String,
    val value: Int,
    val track: Track?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(value)
        // A leading int marks whether a Track follows. 0 means null and nothing more is written,
        // while 1 means the Track's own fields come next.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Creator<Preset> = object : Creator<Preset> {
            override fun createFromParcel(parcel: Parcel): Preset {
                return Preset(parcel.readString()!!, parcel.readInt(), if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<Preset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
