/*
 * Holds a constraint as a type string and a condition string. It can be passed through a Parcel,
 * written and read in the same two-field order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Constraint(
        val type: String,
        val condition: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Constraint> = object : Parcelable.Creator<Constraint> {
            override fun createFromParcel(parcel: Parcel) = Constraint(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<Constraint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Type is written before condition, matching the argument order in createFromParcel. Both are
     * plain strings, so any reordering on one side alone swaps them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(condition)
    }

}
