/*
 * Holds a token string with its expiry value and a mutable used flag, and copies all three through
 * a Parcel in a fixed order.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equals and hashCode stay identity-based: two instances with the
 * same token compare unequal, and AttestTokenResult's equality inherits this.
 */
class AttestToken(
    @SerializedName("token") var token: String,
    @SerializedName("exp") val expirationDate: Long,
    var used: Boolean = false
) : Parcelable {

    @Suppress("UNUSED")
    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttestToken> = AttestTokenCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeLong(expirationDate)
        // The flag is stored as an int, and the creator treats any nonzero value as true.
        parcel.writeInt(if (used) 1 else 0)
    }

    private class AttestTokenCreator : Parcelable.Creator<AttestToken> {
        override fun createFromParcel(parcel: Parcel): AttestToken {
            return AttestToken(parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AttestToken?> {
            return arrayOfNulls(size)
        }
    }
}
