/*
 * Holds optional first, next and last links and parcels them in that order. Each link is preceded
 * by an int presence flag, so null links survive the round trip.
 */
package com.quanerex.android.meliuser.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MUNavigationLinks(
    @SerializedName("first")
    val first: MULink?,
    @SerializedName("next")
    val next: MULink?,
    @SerializedName("last")
    val last: MULink?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For first = null, next = link and last = null, the parcel receives 0, then 1 and the
        // link's uri, then 0.
        first?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        next?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        last?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MUNavigationLinks> {
        override fun createFromParcel(parcel: Parcel): MUNavigationLinks {
            // Flags are read in the order they were written, and any nonzero flag means a link
            // follows. Reordering either the write side or the read side would misread the stream.
            return MUNavigationLinks(
                if (parcel.readInt() == 0) null else MULink.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MULink.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MULink.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MUNavigationLinks?> {
            return arrayOfNulls(size)
        }
    }
}
