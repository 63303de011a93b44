/*
 * Carries an output key and a default Double for a "fixed_amount" component, parceled as one
 * string followed by one double.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "fixed_amount")
@Model
data class FixedAmount(
    val output: String,
    val defaultValue: Double,
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, and a null output string would make the String
     * cast throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(output)
        parcel.writeDouble(defaultValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable machinery
         * locates the factory.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FixedAmount> {
            override fun createFromParcel(parcel: Parcel): FixedAmount {
                return FixedAmount(parcel)
            }

            override fun newArray(size: Int): Array<FixedAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
