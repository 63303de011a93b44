/*
 * Pairs an optional Melidata with an optional TrackType and parcels both. Each field is preceded
 * by an int presence flag, so a null value survives the round trip and createFromParcel knows
 * whether a payload follows.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.TrackType

@Keep
@Model
data class Track(
    val melidata: Melidata?,
    val type: TrackType?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means null with nothing after it. A flag of 1 means the Melidata's own
        // writeToParcel output follows, and the reader checks the same flag before calling
        // Melidata.CREATOR.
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
            // The enum is written by name, so the reader rebuilds it with valueOf, which throws on
            // any name TrackType lacks.
            dest.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = object : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel) = Track(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Melidata.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TrackType.valueOf(parcel.readString()!!)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Track>(size)
        }
    }
}
