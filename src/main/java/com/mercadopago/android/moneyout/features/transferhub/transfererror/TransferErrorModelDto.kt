/*
 * Carries the error screen texts between activities as a Parcelable. createFromParcel rebuilds the
 * object by reading strings in exactly the order writeToParcel wrote them, so reordering either
 * side swaps fields.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfererror

import android.os.Parcel
import android.os.Parcelable

data class TransferErrorModelDto(
    val icon: String?,
    val title: String?,
    val description: String?,
    val butonText: String?,
    val deepLink: String?
): Parcelable {

    /**
     * Writes the fields in a fixed order: icon, title, description, butonText, deepLink; null
     * strings are written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(butonText)
        dest.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferErrorModelDto> {
        override fun createFromParcel(parcel: Parcel): TransferErrorModelDto {
            return TransferErrorModelDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TransferErrorModelDto?> {
            return arrayOfNulls(size)
        }
    }
}
