/*
 * Stores one property and value pair as two strings, which Gson maps to the short JSON keys p and
 * v, and which are packed into a Parcel in the same order they are read back.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValidationCheckResult(
    @SerializedName("p")
    val property: String,
    @SerializedName("v")
    val value: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(property)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        // Zero reports that the parcel holds no special objects such as file descriptors, which is
        // true here because only strings are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationCheckResult> {
        override fun createFromParcel(parcel: Parcel): ValidationCheckResult {
            // The first string read becomes property and the second becomes value, in the order
            // writeToParcel wrote them.
            return ValidationCheckResult(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ValidationCheckResult?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
