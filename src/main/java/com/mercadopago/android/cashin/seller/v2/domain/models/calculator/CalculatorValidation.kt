/*
 * Describes one amount rule (its type, its limit value and the message to show). It is written to
 * a Parcel as a flagged type followed by two strings.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
class CalculatorValidation(
    val type: ValidationType?,
    val value: String,
    val message: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorValidation> = CalculatorValidationCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present type writes 1 and then its constant name through ValidationType.writeToParcel.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(value)
        dest.writeString(message)
    }
}
