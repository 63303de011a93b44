/*
 * Holds a selfie session's identifiers and its config. Gson fills it from JSON through the
 * serialized names, and it travels between Android components as a Parcelable. The parcel
 * constructor must read fields in the order writeToParcel writes them: four strings, then the
 * nested config, written in place.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class FVSelfieSession(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("initiative_id")
    val initiativeId: String,
    @SerializedName("selfie_id")
    val selfieId: String,
    @SerializedName("config")
    val config: FVSelfieSessionConfig,
) : Parcelable {
    /**
     * The !! throws NullPointerException if a string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        FVSelfieSessionConfig.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(transactionId)
        parcel.writeString(initiativeId)
        parcel.writeString(selfieId)
        // The config writes its own fields with no type header, so the constructor reads it back
        // directly through its CREATOR.
        config.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FVSelfieSession> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSession {
            return FVSelfieSession(parcel)
        }

        override fun newArray(size: Int): Array<FVSelfieSession?> {
            return arrayOfNulls(size)
        }
    }
}
