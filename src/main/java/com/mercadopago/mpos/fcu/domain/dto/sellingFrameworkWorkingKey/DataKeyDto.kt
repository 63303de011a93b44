/*
 * Carries a key, its kcv string and the validity date from the JSON valid_thru field. It moves
 * through a Parcel as a serialized Date followed by two strings.
 */
package com.mercadopago.mpos.fcu.domain.dto.sellingFrameworkWorkingKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DataKeyDto(
    @SerializedName("valid_thru")
    val validThru: Date,
    val key: String,
    val kcv: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(validThru)
        dest.writeString(key)
        dest.writeString(kcv)
    }

    companion object CREATOR : Parcelable.Creator<DataKeyDto> {
        override fun createFromParcel(parcel: Parcel): DataKeyDto {
            // The strings are asserted non-null to fit the non-nullable key and kcv fields, so a
            // null read here throws NullPointerException.
            return DataKeyDto(
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataKeyDto?> {
            return arrayOfNulls(size)
        }
    }
}
