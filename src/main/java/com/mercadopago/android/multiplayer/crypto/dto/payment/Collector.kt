/*
 * Holds a payment collector's identity, which Gson fills from snake_case JSON keys and Android
 * passes between components as a Parcelable. Every field is nullable, so missing values go through
 * parceling unchanged, and writeToParcel and createFromParcel must keep the same field order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class Collector(
    @SerializedName(ID)
    val id: String?,
    @SerializedName(FIRST_NAME)
    val firstName: String?,
    @SerializedName(LAST_NAME)
    val lastName: String?,
    @SerializedName(OBFUSCATED_EMAIL)
    val obfuscatedEmail: String?,
    @SerializedName(PICTURE_URL)
    val pictureUrl: String?,
) : Parcelable {

    /**
     * Writes the five strings in constructor order. createFromParcel reads them back by position,
     * so reordering either side silently swaps fields such as firstName and lastName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(obfuscatedEmail)
        dest.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Collector> {
        private const val ID = "id"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val OBFUSCATED_EMAIL = "obfuscated_email"
        private const val PICTURE_URL = "picture_url"

        /**
         * readString may return null here, which matches the nullable fields, so no check is
         * needed.
         */
        override fun createFromParcel(parcel: Parcel): Collector {
            return Collector(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Collector?> {
            return arrayOfNulls(size)
        }
    }
}
