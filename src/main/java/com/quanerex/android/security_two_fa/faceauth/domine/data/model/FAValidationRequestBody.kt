/*
 * Defines the request body for face-auth validation, which Gson maps to the snake_case JSON keys
 * and Android can pass through a Parcel. writeToParcel and ParcelCreator must keep the same field
 * order: context, then transactionId, then transactionCode.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAValidationRequestBody(
    @SerializedName("context") val context: FARequestContext,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("transaction_code") val transactionCode: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The context writes itself first, so createFromParcel must read it through
        // FARequestContext.CREATOR before it reads the two strings.
        context.writeToParcel(dest, flags)
        dest.writeString(transactionId)
        dest.writeString(transactionCode)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FAValidationRequestBody> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<FAValidationRequestBody> {
            // readString()!! throws a NullPointerException if the parcel holds a null where either
            // string is expected.
            override fun createFromParcel(source: Parcel) = FAValidationRequestBody(
                FARequestContext.CREATOR.createFromParcel(source),
                transactionId = source.readString()!!,
                transactionCode = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FAValidationRequestBody>(size)
        }
    }
}
