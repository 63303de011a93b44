package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Seed token.
 *
 * @property token  Seed token value.
 */
@Model
class LinkSeed(val token: String) : Parcelable {

    /**
     * This is a plain class, so equality and hash are those of Any.
     */
    companion object {

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkSeed> = object : Parcelable.Creator<LinkSeed> {

            override fun createFromParcel(parcel: Parcel): LinkSeed {
                // The non-null assertion throws if the parcel holds a null string at this
                // position. writeToParcel never writes null, since token is non-null.
                return LinkSeed(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LinkSeed?> {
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
        dest.writeString(token)
    }

    /**
     * Not used feature.
     */
    override fun describeContents(): Int {
        return 0
    }
}
