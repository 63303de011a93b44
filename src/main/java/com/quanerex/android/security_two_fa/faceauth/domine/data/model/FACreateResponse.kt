/*
 * Holds the result of a create call: the transaction id, read from pol_transaction_id, a link and
 * an optional validation URL. Parcel support writes and reads these three strings in the same
 * order.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FACreateResponse(
    @SerializedName("pol_transaction_id")
    val transactionId: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("validation_url")
    val validationUrl: String?,
) : Parcelable {
        /**
         * The order must match writeToParcel. transactionId and link must be non-null, so a null
         * read for either throws, while validationUrl may be null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(transactionId)
                parcel.writeString(link)
                parcel.writeString(validationUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FACreateResponse> {
                override fun createFromParcel(parcel: Parcel): FACreateResponse {
                        return FACreateResponse(parcel)
                }

                override fun newArray(size: Int): Array<FACreateResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
