/*
 * Bundles optional analytics, melidata and track-type data so it can travel between Android
 * components as a Parcelable. Each field is written as an int flag, 0 for null and 1 for present,
 * followed by its payload; CREATOR reads them back in the same order, so both sides must change
 * together.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.TrackType

@Keep
@Model
data class Track(
    val analytics: Analytics?,
    val melidata: Melidata?,
    val type: TrackType?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (analytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }

        if (melidata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            melidata.writeToParcel(dest, flags)
        }

        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its name and rebuilt with valueOf on read.
            dest.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                return Track(
                    if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Melidata.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) TrackType.valueOf(parcel.readString()!!) else null
                )
            }

            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }
    }
}
