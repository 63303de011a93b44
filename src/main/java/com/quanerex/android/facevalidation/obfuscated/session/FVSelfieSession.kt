/*
 * Holds the identifiers, scope, nested config and lifetime of a selfie session. Gson can read it
 * from JSON through the serialized names, and Android components can pass it to each other as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.quanerex.android.facevalidation.obfuscated.session

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSession(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("initiative_id") val initiativeId: String,
    @SerializedName("selfie_id") val selfieId: String,
    @SerializedName("scope") val scope: String,
    @SerializedName("config") val config: FVSessionConfig,
    @SerializedName("session_ttl_seconds") val sessionTtlSeconds: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(transactionId)
        parcel.writeString(initiativeId)
        parcel.writeString(selfieId)
        parcel.writeString(scope)
        // The config is written inline, so its data sits between scope and the TTL, and
        // createFromParcel must read it at that same position.
        config.writeToParcel(parcel, flags)
        parcel.writeInt(sessionTtlSeconds)
    }

    companion object CREATOR : Parcelable.Creator<FVSelfieSession> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSession {
            return FVSelfieSession(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FVSessionConfig.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        /**
         * The platform fills the null slots of this array when it unparcels an array.
         */
        override fun newArray(size: Int): Array<FVSelfieSession?> {
            return arrayOfNulls(size)
        }
    }
}
