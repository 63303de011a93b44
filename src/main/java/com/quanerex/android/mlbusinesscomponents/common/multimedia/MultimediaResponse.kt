/*
 * A Parcelable form of multimedia settings in which the two flags may be absent. Each nullable
 * flag begins with a presence int: 0 means null, and the reader then reads nothing more for that
 * flag.
 */
package com.quanerex.android.mlbusinesscomponents.common.multimedia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.perf.config.u

@Keep
data class MultimediaResponse(
        val thumbnail: String,
        val mediaLink: String?,
        val mobileData: Boolean?,
        val batteryIgnore: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(mediaLink)
        // A null flag writes only a single 0, which createFromParcel turns into null without a
        // second read.
        if (mobileData == null) {
            dest.writeInt(0)
        } else {
            u.r(dest, 1, mobileData)
        }

        if (batteryIgnore == null) {
            dest.writeInt(0)
        } else {
            u.r(dest, 1, batteryIgnore)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MultimediaResponseCreator()
    }

    class MultimediaResponseCreator : Parcelable.Creator<MultimediaResponse> {
        /**
         * Fields are read in the order they were written; for each flag, a first int of 0 gives
         * null, and otherwise a second int is read, with nonzero meaning true.
         */
        override fun createFromParcel(source: Parcel): MultimediaResponse =
                MultimediaResponse(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                )

        override fun newArray(size: Int) = arrayOfNulls<MultimediaResponse>(size)
    }
}
