/*
 * Holds a manual-review flag and an hour count, mapped from the JSON keys manual_review_required
 * and remaining_hours through Gson's SerializedName, and makes the pair Parcelable. writeToParcel
 * and the private creator must keep the same field order, so any added field has to be written and
 * read at the same position.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RecoveryOnHoldValidateResponse(
    @SerializedName("manual_review_required")
    val manualReviewRequired: Boolean,
    @SerializedName("remaining_hours")
    val remainingHours: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        // The flag is written as an int, true as 1 and false as 0, and the creator reads any
        // nonzero value back as true.
        parcel.writeInt(if (manualReviewRequired) 1 else 0)
        parcel.writeInt(remainingHours)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoveryOnHoldValidateResponse> = RecoveryOnHoldValidateResponseCreator()
    }
}

/**
 * Reads a [RecoveryOnHoldValidateResponse] in the order writeToParcel wrote it: the flag as 1 or 0,
 * then the remaining hours.
 */
private class RecoveryOnHoldValidateResponseCreator : Parcelable.Creator<RecoveryOnHoldValidateResponse> {
    override fun createFromParcel(parcel: Parcel): RecoveryOnHoldValidateResponse =
        RecoveryOnHoldValidateResponse(parcel.readInt() != 0, parcel.readInt())

    override fun newArray(size: Int): Array<RecoveryOnHoldValidateResponse?> = arrayOfNulls(size)
}
