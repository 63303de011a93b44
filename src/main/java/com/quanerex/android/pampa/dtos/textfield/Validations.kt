/*
 * Holds one text-field validation rule, read from JSON (the error message comes from the
 * error_message key) and passed between Android components as a Parcelable.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Validations(
    val type: String?,
    val values: List<String>,
    val value: String?,
    @SerializedName("error_message") val errorMessage: String?
) : Parcelable {

    /**
     * The write order is the parcel format: whatever reads through CREATOR has to consume type,
     * values, value and errorMessage in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeStringList(values)
        dest.writeString(value)
        dest.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validations> = ValidationsCreator()
    }
}
