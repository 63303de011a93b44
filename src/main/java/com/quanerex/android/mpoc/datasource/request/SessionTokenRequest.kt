/*
 * Carries a session token request that Gson serializes and that can be parcelled between Android
 * components. Unlike SessionRequest it has no nullable fields, so every value is written directly
 * and read back in the same order.
 */
package com.quanerex.android.mpoc.datasource.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.mpoc.datasource.PointInteraction
import com.quanerex.android.mpoc.datasource.SessionType

data class SessionTokenRequest(
    @SerializedName("point_of_interaction")
    val pointInteraction: PointInteraction,
    val amount: String = "0.00",
    val sessionType: SessionType,
    val flow: String,
    val cardType: String,
    val installments: Int = 1,
) : Parcelable {

    /**
     * PointInteraction goes first and is read back from the same position, so it must consume
     * exactly what it writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pointInteraction.writeToParcel(dest, flags)
        dest.writeString(amount)
        dest.writeString(sessionType.name)
        dest.writeString(flow)
        dest.writeString(cardType)
        dest.writeInt(installments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionTokenRequest> {
        /**
         * Arguments are positional in constructor order. sessionType is rebuilt by valueOf from
         * its name, which throws for an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): SessionTokenRequest {
            return SessionTokenRequest(
                PointInteraction.createFromParcel(parcel),
                parcel.readString()!!,
                SessionType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SessionTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
