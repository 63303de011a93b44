/*
 * Carries the input rules for a hint field: an optional maximum length, partial and final regex
 * data, and an optional custom check, with Gson mapping the snake-case keys. It is parcelled by
 * writing each part in a fixed order, and ValidationCreator reads it back by delegating the nested
 * objects to their own CREATORs.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class Validation(
    @SerializedName("field_length") val fieldLength: Int?,
    @SerializedName("partial") val partialRegex: RegexData,
    @SerializedName("final") val finalRegex: RegexData,
    @SerializedName("custom") val customValidation: CustomValidation?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag. For example, a fieldLength of 8
        // is written as 1 then 8, and null is written as a lone 0.
        if (fieldLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fieldLength)
        }
        // Both regex objects are non-null, so they are written inline without a flag, partial
        // before final, to match the two reads in createFromParcel.
        partialRegex.writeToParcel(parcel, flags)
        finalRegex.writeToParcel(parcel, flags)
        if (customValidation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customValidation.writeToParcel(parcel, flags)
        }
    }

    class ValidationCreator : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation {

            return Validation(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                RegexData.CREATOR.createFromParcel(parcel),
                RegexData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    CustomValidation.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<Validation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = ValidationCreator()
    }
}
