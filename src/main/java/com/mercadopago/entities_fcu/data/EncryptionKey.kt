/*
 * Holds a key string, its kcv and an optional expiry date; Gson maps it from JSON, and Android
 * passes it between components as a Parcelable.
 */
package com.mercadopago.entities_fcu.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EncryptionKey(
    @SerializedName("key") var value: String,
    var kcv: String,
    var validThru: Date? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order that createFromParcel reads them, so reordering either
     * side would swap value and kcv.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(value)
            writeString(kcv)
            writeSerializable(validThru)
        }
    }

    companion object CREATOR : Parcelable.Creator<EncryptionKey> {
        override fun createFromParcel(parcel: Parcel): EncryptionKey {
            // Both strings must be present, because a null read throws. A null validThru is
            // written as null and read back as null.
            return EncryptionKey(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<EncryptionKey?> {
            return arrayOfNulls(size)
        }
    }
}
