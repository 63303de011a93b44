/*
 * Bundles three strings (a default message, a balance and a currency symbol) with an optional list
 * of validations, and writes them to a Parcel. A null list is written as a single 0 flag. A
 * present list is written as flag 1, then its size, then each Validation in order, and
 * createFromParcel reads it back into an ArrayList.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class InputCalculator(
    val defaultMessage: String?,
    val balance: String?,
    val currencySymbol: String?,
    val validations: List<Validation>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultMessage)
        dest.writeString(balance)
        dest.writeString(currencySymbol)
        if (validations == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the element count and each element
            dest.writeInt(1)
            // An empty list writes flag 1 and size 0, so it comes back as an empty list rather
            // than null.
            dest.writeInt(validations.size)
            for (validation in validations) {
                validation.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InputCalculator> {
        override fun createFromParcel(parcel: Parcel): InputCalculator {
            return InputCalculator(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity comes from the stored size, and the loop reads exactly that
                    // many elements; for example, a size of 3 reads three Validation objects.
                    val entries = ArrayList<Validation>(size)
                    for (i in 0 until size) {
                        entries.add(Validation.CREATOR.createFromParcel(parcel))
                    }
                    entries
                }
            )
        }

        override fun newArray(size: Int): Array<InputCalculator?> {
            return arrayOfNulls(size)
        }
    }
}
