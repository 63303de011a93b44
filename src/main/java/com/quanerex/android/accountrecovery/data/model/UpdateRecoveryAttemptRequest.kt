/*
 * Holds the fields of a recovery-attempt update, whose JSON keys come from the SerializedName
 * annotations, and can be sent through an Android Parcel. writeToParcel writes the six strings in
 * constructor order, and ParcelCreator.createFromParcel reads them back in that same order, so
 * both methods must change together. Only validationCode may be null; the other five reads assert
 * non-null.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UpdateRecoveryAttemptRequest(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("challenge_type")
    val challengeType: String,
    @SerializedName("validation_code")
    val validationCode: String? = null,
    @SerializedName("callback")
    val callback: String,
    @SerializedName("close_callback")
    val closeCallback: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(userId)
        dest.writeString(challengeType)
        // writeString accepts null, so a missing validationCode is read back as null.
        dest.writeString(validationCode)
        dest.writeString(callback)
        dest.writeString(closeCallback)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable contract
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecoveryAttemptRequest> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UpdateRecoveryAttemptRequest> {

        override fun createFromParcel(parcel: Parcel): UpdateRecoveryAttemptRequest {
            // A null string here throws NullPointerException from the !! assertion.
            val transactionId = parcel.readString()!!
            val userId = parcel.readString()!!
            val challengeType = parcel.readString()!!
            val validationCode = parcel.readString()
            val callback = parcel.readString()!!
            val closeCallback = parcel.readString()!!
            return UpdateRecoveryAttemptRequest(transactionId, userId, challengeType, validationCode, callback, closeCallback)
        }

        override fun newArray(size: Int): Array<UpdateRecoveryAttemptRequest?> {
            return arrayOfNulls(size)
        }
    }
}
