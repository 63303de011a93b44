/*
 * Parcelable step model with no fields of its own: writeToParcel hands the whole job to
 * AbstractModel, and the CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

class CheckStepModel : AbstractModel, Parcelable {
    constructor() : super()

    constructor(`in`: Parcel) : this()

    //region parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    /**
     * Android looks up this companion by the CREATOR name when it rebuilds CheckStepModel values
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckStepModel> {
        override fun createFromParcel(source: Parcel): CheckStepModel {
            return CheckStepModel(source)
        }

        override fun newArray(size: Int): Array<CheckStepModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
