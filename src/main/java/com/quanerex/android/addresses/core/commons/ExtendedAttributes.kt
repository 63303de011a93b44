/*
 * Holds optional address details parsed from JSON under the Gson keys shown, and carries them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * treat fields in the same order: the strings in declaration order, with zipCodeType preceded by a
 * 0/1 presence flag. A field added or moved in one method must be matched in the other.
 */
package com.quanerex.android.addresses.core.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExtendedAttributes(
    val address: String? = null,
    @SerializedName("owner_name")
    val ownerName: String? = null,
    @SerializedName("zip_code_type")
    val zipCodeType: ZipCodeType? = null,
    @SerializedName("city_type")
    val cityType: String? = null,
    @SerializedName("city_name")
    val cityName: String? = null,
    @SerializedName("neighborhood")
    val neighborhood: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(ownerName)
        // A 0 flag means nothing else is written for zipCodeType. A 1 flag is followed by its type
        // and description strings.
        if (zipCodeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zipCodeType.writeToParcel(parcel, flags)
        }
        parcel.writeString(cityType)
        parcel.writeString(cityName)
        parcel.writeString(neighborhood)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ExtendedAttributes> {
        override fun createFromParcel(parcel: Parcel): ExtendedAttributes {
            // Reads run in constructor argument order, matching the write order, and the int flag
            // decides whether ZipCodeType.createFromParcel reads the next two strings.
            return ExtendedAttributes(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ZipCodeType.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtendedAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
