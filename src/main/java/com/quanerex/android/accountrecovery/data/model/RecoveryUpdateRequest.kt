/*
 * Models a request that carries a challenge id and an optional nested validation code, with Gson
 * key names and Parcelable support. The outer writeToParcel writes the id, then an int marker: 1
 * followed by the nested DataUpdate's own fields, or 0 alone when data is null.
 * RecoveryUpdateRequestCreator reads that marker and, only when it is nonzero, passes the same
 * parcel on to DataUpdate's CREATOR, so the write and read order of both classes must stay in
 * step.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RecoveryUpdateRequest(
    @SerializedName("challenge_id")
    internal val challengeId: String,
    @SerializedName("data")
    internal val data: DataUpdate? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        parcel.writeString(challengeId)
        // apply returns its non-null receiver, so the elvis branch runs only when data is null.
        data?.apply {
            parcel.writeInt(1)
            // Inside apply this resolves to DataUpdate.writeToParcel, placing the nested code
            // directly after the 1 marker.
            writeToParcel(parcel, i)
        } ?: parcel.writeInt(0)
    }

    @Model
    data class DataUpdate(
        @SerializedName("validation_code")
        private val ivTransactionCode: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            i: Int
        ) {
            parcel.writeString(ivTransactionCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataUpdate> = DataUpdateCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoveryUpdateRequest> = RecoveryUpdateRequestCreator()
    }
}

/**
 * Reads a [RecoveryUpdateRequest.DataUpdate]: the validation code, which may be null.
 */
private class DataUpdateCreator : Parcelable.Creator<RecoveryUpdateRequest.DataUpdate> {
    override fun createFromParcel(parcel: Parcel): RecoveryUpdateRequest.DataUpdate =
        RecoveryUpdateRequest.DataUpdate(parcel.readString())

    override fun newArray(size: Int): Array<RecoveryUpdateRequest.DataUpdate?> = arrayOfNulls(size)
}

/**
 * Reads a [RecoveryUpdateRequest] in the order writeToParcel wrote it: the challenge id, then a 1
 * marker followed by the data, or a 0 marker when there is none.
 */
private class RecoveryUpdateRequestCreator : Parcelable.Creator<RecoveryUpdateRequest> {
    override fun createFromParcel(parcel: Parcel): RecoveryUpdateRequest {
        // challengeId is non-null, so a null string read from the parcel becomes empty instead of
        // failing.
        val challengeId = parcel.readString().orEmpty()
        val data = if (parcel.readInt() != 0) {
            RecoveryUpdateRequest.DataUpdate.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        return RecoveryUpdateRequest(challengeId, data)
    }

    override fun newArray(size: Int): Array<RecoveryUpdateRequest?> = arrayOfNulls(size)
}
