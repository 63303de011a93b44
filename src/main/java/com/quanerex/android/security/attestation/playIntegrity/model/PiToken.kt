package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Token Play Integrity.
 *
 * This entity contains the information related with the integrity token.
 *
 * @property generate           Flag indicating whether the integrity token is generated.
 * @property nonce              Nonce of the integrity token request.
 * @property type               Type of the integrity token.
 * @property allowAccessRisk    Flag indicating whether "Access Risks" assessment is allowed.
 */
data class PiToken(
    @SerializedName("generate")
    val generate: Boolean,
    @SerializedName("nonce")
    val nonce: Nonce,
    @SerializedName("type")
    val type: TokenPIType,
    @SerializedName("allow_access_risk")
    val allowAccessRisk: Boolean = false
) : Parcelable {
    /**
     * Write data to parcel.
     *
     * @param dest  The parcelable
     * @param flags The flag for parcelling
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0. On reading, any nonzero int counts as true.
        dest.writeInt(if (generate) 1 else 0)
        // The nonce is written inline with no class header, so the creator reads it back through
        // Nonce.CREATOR at this exact position.
        nonce.writeToParcel(dest, flags)
        // The enum is stored by name. Renaming a TokenPIType constant makes valueOf throw
        // IllegalArgumentException for parcels holding the old name.
        dest.writeString(type.name)
        dest.writeInt(if (allowAccessRisk) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PiToken) return false

        if (generate != other.generate) return false
        if (nonce != other.nonce) return false
        if (type != other.type) return false
        if (allowAccessRisk != other.allowAccessRisk) return false

        return true
    }

    override fun hashCode(): Int {
        var result = generate.hashCode()
        result = 31 * result + nonce.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + allowAccessRisk.hashCode()
        return result
    }

    companion object {

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PiToken> = object : Parcelable.Creator<PiToken> {
            // Fields are read in write order: generate, nonce token, type name, allowAccessRisk.
            override fun createFromParcel(parcel: Parcel): PiToken = PiToken(
                parcel.readInt() != 0,
                Nonce.CREATOR.createFromParcel(parcel),
                TokenPIType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<PiToken?> = arrayOfNulls(size)
        }
    }
}
