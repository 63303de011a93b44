/*
 * Holds a track type plus optional melidata and analytics payloads, and makes them Parcelable.
 * writeToParcel writes the type name, then for each payload a 0 or 1 presence flag followed by its
 * fields. CREATOR reads that same sequence, so any change to the write order must be mirrored
 * there.
 */
package com.quanerex.android.cash_rails.commons.presentation.track.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for the track data set up for a track event.
 *
 * @property type the type of the track.
 * @property melidata the melidata data if this is enabled.
 * @property analytics the analytics data if this is enabled.
 * */
@Keep
@Model
data class TrackAttrs(
    val type: TrackType,
    val melidata: MelidataAttrs?,
    val analytics: AnalyticsAttrs?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name is written instead of the ordinal, and createFromParcel restores it with
        // TrackType.valueOf.
        dest.writeString(type.name)
        if (melidata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested payload is written inline right after its flag, so the reader must call
            // the nested CREATOR at that same point.
            melidata.writeToParcel(dest, flags)
        }
        if (analytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackAttrs> =
            object : Parcelable.Creator<TrackAttrs> {
                override fun createFromParcel(`in`: Parcel): TrackAttrs {
                    // Kotlin evaluates these arguments left to right, which matches the write
                    // order.
                    return TrackAttrs(
                        TrackType.valueOf(`in`.readString()!!),
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            MelidataAttrs.CREATOR.createFromParcel(`in`)
                        },
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            AnalyticsAttrs.CREATOR.createFromParcel(`in`)
                        }
                    )
                }

                override fun newArray(size: Int): Array<TrackAttrs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
