/*
 * Key/value pair for a loan simulation condition, parcelled as two nullable strings; unlike the
 * other data types, it implements Parcelable directly instead of extending BaseComponentData.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ConditionLoanSimulationData(
    val key: String?,
    val value: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConditionLoanSimulationData> = ConditionLoanSimulationDataCreator()
    }
}
