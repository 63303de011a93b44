/*
 * Holds three strings for an amount field's status text, one each for the default, minimum and
 * maximum cases, and can be passed through a Parcel in a fixed order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountFieldStatusText(
    val default_value: String,
    val min_value: String,
    val max_value: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AmountFieldStatusText> =
            object : Parcelable.Creator<AmountFieldStatusText> {
                override fun createFromParcel(parcel: Parcel) = AmountFieldStatusText(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<AmountFieldStatusText?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * The order is default, min, max, which matches the constructor positions used by
     * createFromParcel. Reordering here without changing it there would put each text under the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(default_value)
        parcel.writeString(min_value)
        parcel.writeString(max_value)
    }

}
