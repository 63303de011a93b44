/*
 * Holds a validation error text and an optional style, both nullable strings parceled in that
 * order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValidationErrorMessage @JvmOverloads constructor(
    val errorMessage: String?,
    var style: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ValidationErrorMessage> = Creator()
    }

    class Creator : Parcelable.Creator<ValidationErrorMessage> {
        override fun createFromParcel(parcel: Parcel) = ValidationErrorMessage(
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ValidationErrorMessage?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        parcel.writeString(style)
    }

    override fun describeContents() = 0
}
