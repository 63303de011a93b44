/*
 * Parcelable form of the validation settings: an optional list of input checks and optional icons,
 * read from JSON by Gson. The writer and ValidationsDtoCreator agree on one layout. For
 * inputChecks it is a presence flag, the list size and the items; for icons it is a presence flag
 * and then the inline data.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ValidationsDto(
    @SerializedName("input_checks")
    val inputChecks: List<InputCheckDto>?,
    @SerializedName("icons")
    val icons: IconDto?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationsDto> = ValidationsDtoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then size 0, and it comes back as
        // an empty list, so null and empty stay distinct.
        if (inputChecks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size first, then each item without a per-item null marker
            dest.writeInt(inputChecks.size)
            for (inputCheck in inputChecks) {
                inputCheck.writeToParcel(dest, flags)
            }
        }
        if (icons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icons.writeToParcel(dest, flags)
        }
    }


    class ValidationsDtoCreator : Parcelable.Creator<ValidationsDto> {
        override fun createFromParcel(parcel: Parcel): ValidationsDto {
            return ValidationsDto(
                inputChecks = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two checks are written as 1, 2, item, item. The reader gets size 2,
                    // pre-sizes the ArrayList and calls InputCheckDto.CREATOR twice in a row.
                    val size = parcel.readInt()
                    ArrayList<InputCheckDto>(size).also {
                        repeat(size) { _ ->
                            it.add(InputCheckDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                icons = if (parcel.readInt() == 0) {
                    null
                } else {
                    IconDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ValidationsDto?> {
            return arrayOfNulls(size)
        }
    }
}
