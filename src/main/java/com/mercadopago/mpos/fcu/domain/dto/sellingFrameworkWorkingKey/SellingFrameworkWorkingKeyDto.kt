/*
 * Wraps a single DataKeyDto under the JSON key data_key and is both Serializable and Parcelable.
 * Its parcel form is only the inner DataKeyDto's fields, with nothing of its own around them.
 */
package com.mercadopago.mpos.fcu.domain.dto.sellingFrameworkWorkingKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellingFrameworkWorkingKeyDto(
    @SerializedName("data_key")
    val dataKey: DataKeyDto
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dataKey.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SellingFrameworkWorkingKeyDto> {
        override fun createFromParcel(parcel: Parcel): SellingFrameworkWorkingKeyDto {
            // Delegates to DataKeyDto's creator, which reads the same date and two strings that
            // writeToParcel wrote.
            return SellingFrameworkWorkingKeyDto(DataKeyDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SellingFrameworkWorkingKeyDto?> {
            return arrayOfNulls(size)
        }
    }
}
