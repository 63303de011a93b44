/*
 * Holds the transaction code returned by face-auth validation, as Gson-mapped JSON and as a
 * Parcelable that carries that one string.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAValidationResponse(
    @SerializedName("transaction_code") val transactionCode: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one field is written, so the creator reads back exactly one string.
        dest.writeString(transactionCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAValidationResponse> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<FAValidationResponse> {
            // The !! throws if the parcel holds a null string.
            override fun createFromParcel(source: Parcel) = FAValidationResponse(
                transactionCode = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FAValidationResponse>(size)
        }

    }
}
