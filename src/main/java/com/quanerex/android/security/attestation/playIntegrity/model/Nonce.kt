package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equality and hash are those of Any. Its creator is also called
 * directly by PiToken's creator.
 */
class Nonce(
    @SerializedName("token")
    val token: String
) : Parcelable {

    /**
     * Writes data to parcel.
     *
     * @param dest  The parcelable.
     * @param flags The flag for parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    /**
     * Not used feature.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Nonce> = object : Parcelable.Creator<Nonce> {

            override fun createFromParcel(parcel: Parcel): Nonce {
                // The assertion throws if the string at this position was written as null.
                return Nonce(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Nonce?> {
                return arrayOfNulls(size)
            }
        }
    }
}
