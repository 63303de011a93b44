/*
 * Describes an error for display: image, team, error number, title, description, whether a retry
 * is offered, and the retry label and link. Three fields are mapped from snake_case JSON names
 * through SerializedName. CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package com.quanerex.android.remedy.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorUxDetails(
    val image: String? = null,
    val team: String,
    @SerializedName("error_number")
    val errorNumber: String,
    val title: String,
    val description: String,
    @SerializedName("is_retryable")
    val isRetryable: Boolean,
    @SerializedName("retry_label")
    val retryLabel: String? = null,
    @SerializedName("retry_link")
    val retryLink: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(team)
        dest.writeString(errorNumber)
        dest.writeString(title)
        dest.writeString(description)
        // The flag is written as an int, 1 for true and 0 for false. createFromParcel reads any
        // nonzero value as true.
        dest.writeInt(if (isRetryable) 1 else 0)
        dest.writeString(retryLabel)
        dest.writeString(retryLink)
    }

    companion object CREATOR : Parcelable.Creator<ErrorUxDetails> {
        override fun createFromParcel(parcel: Parcel): ErrorUxDetails {
            // The four required strings are forced non-null with !!, so a parcel holding null in
            // any of those slots throws while reading.
            return ErrorUxDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorUxDetails?> {
            return arrayOfNulls(size)
        }
    }
}
