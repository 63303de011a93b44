/*
 * Lists the kinds of amount validation, each paired with a short string value, and lets a constant
 * travel inside a Parcel.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
enum class ValidationType(val value: String) : Parcelable {
    MIN_AMOUNT("min"),
    MAX_AMOUNT("max"),
    EMPTY_AMOUNT("empty");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationType> = ValidationTypeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, so MIN_AMOUNT stores "MIN_AMOUNT", not "min".
        dest.writeString(this.name)
    }
}
