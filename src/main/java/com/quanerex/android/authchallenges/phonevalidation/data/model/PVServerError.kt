/*
 * Error reported by the server, holding a PVServerErrorCode and an optional message. It extends
 * Throwable so it can be thrown or passed on as a failure. Its JSON goes through
 * PVServerErrorDeserializer, and it is parcelled as the code name followed by the message.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.authchallenges.phonevalidation.data.deserializer.PVServerErrorDeserializer
import com.quanerex.android.commons.serialization.annotations.Model

@JsonAdapter(PVServerErrorDeserializer::class)
@Model
data class PVServerError(
    @SerializedName("code") val code: PVServerErrorCode,
    @SerializedName("message") override val message: String? = null
) : Throwable(message), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVServerError> = PVServerErrorCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code.name)
        // The message may be null, because Parcel.writeString accepts null and the creator reads
        // it back as null, while the code must be present.
        dest.writeString(message)
    }
}

class PVServerErrorCreator : Parcelable.Creator<PVServerError> {
    override fun createFromParcel(parcel: Parcel): PVServerError =
        PVServerError(
            PVServerErrorCode.valueOf(parcel.readString()!!),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<PVServerError?> = arrayOfNulls(size)
}
