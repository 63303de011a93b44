/*
 * Kinds of amount rule, each paired with a short string value, and parcelled by constant name.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ValidationType(val value: String) : Parcelable {
    MIN_AMOUNT("min"),
    MAX_AMOUNT("max"),
    EMPTY_AMOUNT("empty"),
    MULTIPLES_OF_AMOUNT("multiples_of");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel carries the name, such as MIN_AMOUNT, not the value, such as min. Readers
        // must therefore use valueOf rather than match on value.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationType> = object : Parcelable.Creator<ValidationType> {
            // An unknown name throws IllegalArgumentException here, and a null string throws at
            // the !!.
            override fun createFromParcel(parcel: Parcel) = ValidationType.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ValidationType>(size)
        }
    }
}
