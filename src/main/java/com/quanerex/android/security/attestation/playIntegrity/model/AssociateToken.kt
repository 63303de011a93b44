/*
 * Holds two token strings as one value and flattens them to and from an Android Parcel, writing
 * and reading the fields in one fixed order.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AssociateToken(val attestToken: String, val piToken: String) : Parcelable {
    internal companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateToken> = AssociateTokenCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attestToken)
        parcel.writeString(piToken)
    }

    private class AssociateTokenCreator :
        Parcelable.Creator<AssociateToken> {
        override fun createFromParcel(parcel: Parcel): AssociateToken {
            // Reads in write order, attestToken then piToken; a null string in the parcel throws
            // here because both fields are non-null.
            return AssociateToken(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssociateToken?> {
            return arrayOfNulls(size)
        }
    }
}
