/*
 * Carries the outcome of a reauth step: a flag read from the JSON key "verified" and optional
 * result data. The flag is parcelled as an int, and the data goes through Java serialization,
 * which is why ReauthResultData only needs to be Serializable.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthResult(
    @SerializedName("verified") val securityRequested: Boolean = false,
    @SerializedName("reauth_result") val reauthResult: ReauthResultData?
): Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel turns any nonzero int back into true.
        dest.writeInt(if (securityRequested) 1 else 0)
        // writeSerializable encodes null itself, so no presence flag is needed; readSerializable
        // restores the object and the cast brings back its type.
        dest.writeSerializable(reauthResult)
    }

    override fun toString(): String = "ReauthResult(" +
        "securityRequested=$securityRequested" +
        ", reauthResult=$reauthResult" +
        ")"

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        val i = if (securityRequested) 1231 else 1237
        var result = i
        result = 31 * result + (reauthResult?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReauthResult) return false

        if (securityRequested != other.securityRequested) return false

        if (reauthResult != other.reauthResult) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<ReauthResult> {
        override fun createFromParcel(parcel: Parcel): ReauthResult = ReauthResult(
            parcel.readInt() != 0,
            parcel.readSerializable() as ReauthResultData?
        )

        override fun newArray(size: Int): Array<ReauthResult?> = arrayOfNulls(size)
    }
}
