/*
 * Adds no fields to AbstractModel. Its Parcelable support consists only of the write that defers
 * to the base class and the CREATOR companion.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

class LivenessResultModel() : AbstractModel(), Parcelable {

    // Nothing is read back from the parcel here.
    constructor(parcel: Parcel) : this() {
    }

    /**
     * The parcel gets only what AbstractModel writes, and no subclass data follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LivenessResultModel> {
        override fun createFromParcel(parcel: Parcel): LivenessResultModel {
            return LivenessResultModel(parcel)
        }

        override fun newArray(size: Int): Array<LivenessResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
