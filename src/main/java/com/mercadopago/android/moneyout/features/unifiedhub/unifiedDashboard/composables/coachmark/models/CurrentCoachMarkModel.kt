/*
 * Pairs a coach mark's data with an index and makes the pair Parcelable by hand. It writes the
 * data and then the index, and reads them back in that same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData

data class CurrentCoachMarkModel(
    val coachMarkData: CoachMarkData,
    val index: Int
) : Parcelable {
    /**
     * Fields are read in the order they were written, and the !! throws if the parcel held a null
     * CoachMarkData.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CoachMarkData::class.java.classLoader)!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(coachMarkData, flags)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable framework looks up this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CurrentCoachMarkModel> {
        override fun createFromParcel(parcel: Parcel): CurrentCoachMarkModel {
            return CurrentCoachMarkModel(parcel)
        }

        override fun newArray(size: Int): Array<CurrentCoachMarkModel?> {
            return arrayOfNulls(size)
        }
    }
}
