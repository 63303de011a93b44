/*
 * Holds a number string, two optional flags for whether a reference and a concept are required,
 * and minimum and maximum concept lengths. It parcels these in field order. The nullable Booleans
 * are written as a presence int followed by a value int, and the CREATOR reverses this exactly.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
@StabilityInferred(parameters = 1)
data class ClabeType(
    val number: String?,
    val referenceRequired: Boolean?,
    val conceptRequired: Boolean?,
    val conceptMinLength: Int,
    val conceptMaxLength: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClabeType> = object : Parcelable.Creator<ClabeType> {
            override fun createFromParcel(parcel: Parcel): ClabeType {
                return ClabeType(
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // A marker of 0 means null and no value int follows. Any other marker
                        // makes the next int the value, with nonzero meaning true.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ClabeType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(number)
        // For example, false writes 1 then 0 and is read back as false, while null writes only 0.
        // Leaving out the value int for null keeps the reader aligned.
        referenceRequired.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        conceptRequired.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // The lengths are written as plain ints, with no check that the minimum is at most the
        // maximum.
        writeInt(conceptMinLength)
        writeInt(conceptMaxLength)
    }
}
