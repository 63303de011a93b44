/*
 * Parcelable start setting holding an action string and an Int delay; writeToParcel writes the
 * string then the Int, and the Parcel constructor, reached through CREATOR, reads them in that
 * order.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LDStartOnReadyConfiguration(
    val startAction: String,
    val startDelay: Int
) : Parcelable {

    /**
     * A null startAction slot throws NullPointerException through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startAction)
        parcel.writeInt(startDelay)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDStartOnReadyConfiguration> = object : Parcelable.Creator<LDStartOnReadyConfiguration> {
            override fun createFromParcel(parcel: Parcel) = LDStartOnReadyConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LDStartOnReadyConfiguration?>(size)
        }
    }
}
