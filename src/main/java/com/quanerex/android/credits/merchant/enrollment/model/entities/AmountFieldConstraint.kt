/*
 * Holds the maximum and minimum allowed values for an amount field as strings, and can be passed
 * through a Parcel in a fixed two-field order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountFieldConstraint(
    val max_value_allowed: String,
    val min_value_allowed: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountFieldConstraint> = object : Parcelable.Creator<AmountFieldConstraint> {
            override fun createFromParcel(parcel: Parcel) = AmountFieldConstraint(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AmountFieldConstraint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Max is written before min. createFromParcel reads them back into the constructor in that
     * same order, so changing one side alone would swap the two limits.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(max_value_allowed)
        parcel.writeString(min_value_allowed)
    }

}
