/*
 * Links a step to an id, a sync flag and an optional next step, and copies those three fields to
 * and from a Parcel in a fixed order.
 */
package com.quanerex.android.fluxclient.model.entities.step

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepConnection(
    val id: String,
    val forceSync: Boolean,
    val nextStep: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The flag goes in as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (forceSync) 1 else 0)
        dest.writeString(nextStep)
    }

    class Creator : Parcelable.Creator<StepConnection> {
        override fun createFromParcel(parcel: Parcel): StepConnection =
            StepConnection(parcel.readString()!!, parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<StepConnection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StepConnection> = Creator()
    }
}
