/*
 * Carries a nullable message, type and duration as strings through a Parcel. The writer and the
 * creator must handle the fields in the same order: message, type, then duration.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SnackbarApiModel(
    val message: String?,
    val type: String?,
    val duration: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(type)
        dest.writeString(duration)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SnackbarApiModel> {
        override fun createFromParcel(parcel: Parcel): SnackbarApiModel {
            // The reads follow the write order. All three fields are strings, so swapping two
            // calls would not fail; it would quietly swap their values.
            return SnackbarApiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SnackbarApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
