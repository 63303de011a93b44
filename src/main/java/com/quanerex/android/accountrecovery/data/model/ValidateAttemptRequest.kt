/*
 * Holds the transaction, user and callback fields of an attempt validation, whose JSON keys come
 * from SerializedName, and can be sent through an Android Parcel. writeToParcel writes the four
 * strings in constructor order, and createFromParcel reads them in that order. All four reads
 * assert non-null, so a parcel holding a null value throws.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValidateAttemptRequest(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("callback")
    val callback: String,
    @SerializedName("close_callback")
    val closeCallback: String
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(userId)
        dest.writeString(callback)
        dest.writeString(closeCallback)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateAttemptRequest> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ValidateAttemptRequest> {

        override fun createFromParcel(parcel: Parcel): ValidateAttemptRequest {
            val transactionId = parcel.readString()!!
            val userId = parcel.readString()!!
            val callback = parcel.readString()!!
            val closeCallback = parcel.readString()!!
            return ValidateAttemptRequest(transactionId, userId, callback, closeCallback)
        }

        override fun newArray(size: Int): Array<ValidateAttemptRequest?> {
            // Returns an array of size nulls for the Parcelable machinery to fill.
            return arrayOfNulls(size)
        }
    }

}
