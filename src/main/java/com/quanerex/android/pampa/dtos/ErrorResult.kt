/*
 * Carries an error message, a state and a validation type, read from the JSON keys error_message,
 * state and validation_type, and parcels them as three strings in that order.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ErrorResult(@SerializedName(value = "error_message") val errorMessage: String?, val state: String?, @SerializedName(value = "validation_type") val validationType: String?)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format (message, state, then validation type), and writing them in a
     * different order from the reader breaks unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorMessage)
        dest.writeString(state)
        dest.writeString(validationType)
    }

    /**
     * A Parcelable.Creator instance for ErrorResult
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResult> = ErrorResultCreator()
    }
}
