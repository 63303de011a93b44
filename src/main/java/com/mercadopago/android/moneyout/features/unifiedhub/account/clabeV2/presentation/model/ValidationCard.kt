/*
 * Pairs an optional list of number strings with a helper text and carries both through a Parcel,
 * the list first and the helper second, with the creator reading them back in that order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ValidationCard(val numbers: List<String>?,
                          val cardHelper: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null list is written as a marker that createStringArrayList turns back into null
            // rather than an empty list.
            writeStringList(numbers)
            writeString(cardHelper)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationCard> = ValidationCardCreator()
    }

    private class ValidationCardCreator : Parcelable.Creator<ValidationCard> {

        override fun createFromParcel(parcel: Parcel) =
            ValidationCard(
                parcel.createStringArrayList(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ValidationCard?> = arrayOfNulls(size)
    }
}
