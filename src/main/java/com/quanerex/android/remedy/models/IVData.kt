/*
 * Holds an ivStatus flag and an optional challengeId, and makes them Parcelable by writing and
 * reading the fields by hand.
 */
package com.quanerex.android.remedy.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IVData(
    val ivStatus: Boolean = false,
    val challengeId: String? = ""
) : Parcelable {
    /**
     * Either a non-empty challengeId or ivStatus makes this true. A null or empty id with ivStatus
     * false gives false.
     */
    fun isCalledFromIv(): Boolean = !challengeId.isNullOrEmpty() || ivStatus

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The boolean is written as 1 or 0, and createFromParcel reads any nonzero value as
            // true. The write order must match the read order.
            writeInt(if (ivStatus) 1 else 0)
            writeString(challengeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<IVData> {
        override fun createFromParcel(source: Parcel): IVData {
            return IVData(
                ivStatus = source.readInt() != 0,
                challengeId = source.readString()
            )
        }

        override fun newArray(size: Int): Array<IVData?> {
            return arrayOfNulls(size)
        }
    }
}
