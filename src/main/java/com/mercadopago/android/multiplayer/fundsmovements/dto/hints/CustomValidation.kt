/*
 * Pairs a message with a flag saying whether custom validations are enabled, filled by Gson and
 * passed as a Parcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class CustomValidation(
    @SerializedName("message") val message: String,
    @SerializedName("custom_validations_enabled") val enable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The flag travels as an int, 1 for true and 0 for false, and the creator reads any
        // non-zero value back as true.
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CustomValidation> = CustomValidationCreator()
    }
}

internal class CustomValidationCreator : Parcelable.Creator<CustomValidation> {
    override fun createFromParcel(parcel: Parcel) = CustomValidation(
        message = parcel.readString()!!,
        enable = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<CustomValidation?> = arrayOfNulls(size)
}
