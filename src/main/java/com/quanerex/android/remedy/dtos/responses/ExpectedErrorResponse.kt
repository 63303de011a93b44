/*
 * Holds an optional reason and the id of the component it points to. It copies both as nullable
 * strings to and from a Parcel in a fixed order, reason first and then toComponentId.
 */
package com.quanerex.android.remedy.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExpectedErrorResponse(
    val reason: String?,
    val toComponentId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(toComponentId)
    }

    companion object CREATOR : Parcelable.Creator<ExpectedErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ExpectedErrorResponse {
            // The read order matches writeToParcel, and swapping it would silently exchange the
            // two values.
            return ExpectedErrorResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpectedErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
