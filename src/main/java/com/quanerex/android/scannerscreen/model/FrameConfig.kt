/*
 * Holds an optional show-frame flag that Gson fills from the show_frame JSON key. It is parcelled
 * with a leading int marker so that a null value survives the round trip.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelHelper

data class FrameConfig(
    @SerializedName("show_frame") val showFrame: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (showFrame == null) {
            dest.writeInt(0)
        } else {
            ParcelHelper.writeIntAndBoolean(dest, 1, showFrame)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FrameConfig> {
            override fun createFromParcel(parcel: Parcel): FrameConfig {
                // A 0 marker gives null. Any other marker means the next int is read as the flag,
                // and a nonzero value gives true.
                return FrameConfig(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FrameConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
