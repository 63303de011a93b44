/*
 * Holds the title, message, image URL and delay shown for a successful liveness result, and writes
 * itself to a Parcel field by field. PVLivenessResultResponse.Redirect embeds these fields inline
 * in its own parcel.
 */
package com.quanerex.android.personvalidation.liveness.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSuccessLivenessResult(
    val title: String = "",
    val message: String = "",
    val imageUrl: String = "",
    val delay: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as three strings then a long, with no marker in front, so a reader must already know
     * that this block follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(imageUrl)
        dest.writeLong(delay)
    }

    companion object CREATOR : Parcelable.Creator<PVSuccessLivenessResult> {
        /**
         * Reads in write order, and any null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): PVSuccessLivenessResult {
            return PVSuccessLivenessResult(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                delay = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PVSuccessLivenessResult?> {
            return arrayOfNulls(size)
        }
    }

}
