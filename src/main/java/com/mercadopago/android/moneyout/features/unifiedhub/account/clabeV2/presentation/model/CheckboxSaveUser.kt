/*
 * Pairs an optional checkbox title with a required status string and parcels them as two strings,
 * title first.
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
data class CheckboxSaveUser(
    val title: String?,
    val status: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckboxSaveUser> = object : Parcelable.Creator<CheckboxSaveUser> {
            override fun createFromParcel(parcel: Parcel): CheckboxSaveUser {
                // The !! makes a null second string throw NullPointerException when the object is
                // rebuilt. A parcel from writeToParcel always holds a value there, because status
                // is non-null.
                return CheckboxSaveUser(
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CheckboxSaveUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * The order must match the reader: title first, then status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(status)
    }
}
