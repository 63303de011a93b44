package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Response object holding the created tokens.
 *
 * @property attestToken  Attest token.
 * @property piToken      PI data object.
 */
@Model
class TokenCreatedResponse(
    @SerializedName("attest_token")
    val attestToken: AttestToken,
    @SerializedName("pi_token")
    val piToken: PiToken
) : Parcelable {

    /**
     * This is a plain class, so equality and hash are those of Any, not a comparison of the two
     * tokens.
     */
    companion object {

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TokenCreatedResponse> = object : Parcelable.Creator<TokenCreatedResponse> {

            // Both tokens share one parcel with no length prefix. The reader must consume
            // attestToken's fields first, then piToken's, matching writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): TokenCreatedResponse {
                return TokenCreatedResponse(
                    AttestToken.CREATOR.createFromParcel(parcel),
                    PiToken.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TokenCreatedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes data to parcel.
     *
     * @param dest  The parcelable.
     * @param flags The flag for parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel. Any change to either token's own layout also
        // shifts where the next one starts.
        attestToken.writeToParcel(dest, flags)
        piToken.writeToParcel(dest, flags)
    }

    /**
     * Not used feature.
     */
    override fun describeContents(): Int {
        return 0
    }
}
