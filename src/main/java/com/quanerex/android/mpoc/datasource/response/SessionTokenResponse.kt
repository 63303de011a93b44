/*
 * Holds the result of a session (token type by default): card token id, card scheme, rrn, bin and
 * an optional error. It can be passed as a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.quanerex.android.mpoc.datasource.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.mpoc.datasource.SessionError
import com.quanerex.android.mpoc.datasource.SessionType

data class SessionTokenResponse(
    val sessionType: SessionType = SessionType.TOKENIZE,
    val error: SessionError? = null,
    val rrn: String = "",
    @SerializedName("card_token_id")
    val cardTokenId: String,
    val cardScheme: CardScheme,
    val bin: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. valueOf throws if a name is not an
     * enum constant, and a null string for a non-null field fails at !!.
     */
    constructor(parcel: Parcel) : this(
        sessionType = SessionType.valueOf(parcel.readString()!!),
        error = if (parcel.readInt() == 0) null else SessionError.CREATOR.createFromParcel(parcel),
        rrn = parcel.readString()!!,
        cardTokenId = parcel.readString()!!,
        cardScheme = CardScheme.valueOf(parcel.readString()!!),
        bin = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionType.name)
        // The 0 or 1 flag tells the reader whether the error's fields follow.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
        dest.writeString(rrn)
        dest.writeString(cardTokenId)
        dest.writeString(cardScheme.name)
        // bin is read back without !!, so a null bin survives the round trip.
        dest.writeString(bin)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionTokenResponse> =
            object : Parcelable.Creator<SessionTokenResponse> {
                override fun createFromParcel(parcel: Parcel): SessionTokenResponse =
                    SessionTokenResponse(parcel)

                override fun newArray(size: Int): Array<SessionTokenResponse?> =
                    arrayOfNulls(size)
            }
    }
}
