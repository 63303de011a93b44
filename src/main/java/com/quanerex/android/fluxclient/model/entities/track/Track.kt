/*
 * Groups three optional tracking payloads and parcels each one as a 0/1 presence flag followed by
 * that payload's own parcel data. The secondary constructor builds a track with googleAnalytics
 * left null.
 */
package com.quanerex.android.fluxclient.model.entities.track

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Track(
    val googleAnalytics: BaseGoogleAnalytics?,
    val analytics: Analytics?,
    val melidata: Melidata?
) : Parcelable {

    constructor(
        analytics: Analytics?,
        melidata: Melidata?
    ) : this(null, analytics, melidata)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is googleAnalytics, analytics, melidata. createFromParcel reads the
        // flags in this same order, and each payload's creator has to consume exactly what its
        // writeToParcel wrote.
        dest.writeInt(if(googleAnalytics == null) 0 else 1)
        googleAnalytics?.writeToParcel(dest, flags)

        dest.writeInt(if(analytics == null) 0 else 1)
        analytics?.writeToParcel(dest, flags)

        dest.writeInt(if(melidata == null) 0 else 1)
        melidata?.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = TrackCreator()
    }

    class TrackCreator : Parcelable.Creator<Track> {

        override fun createFromParcel(parcel: Parcel): Track = with(parcel) {
            // A 0 flag yields null without calling the creator, because nothing else was written
            // for that payload.
            return Track(
                if(readInt() == 0) null else BaseGoogleAnalytics.CREATOR.createFromParcel(this),
                if(readInt() == 0) null else Analytics.CREATOR.createFromParcel(this),
                if(readInt() == 0) null else Melidata.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
