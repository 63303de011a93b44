/*
 * Lists the amount checks the calculator can flag, each with a short string value, and parcels an
 * entry by its enum name, not by that value.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ValidationType(val value: String) : Parcelable {
    MIN_AMOUNT("min"),
    MAX_AMOUNT("max"),
    EMPTY_AMOUNT("empty");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<ValidationType> {
        // A null string fails at the !! and an unknown name makes valueOf throw, so the parcel
        // must hold a name that writeToParcel wrote.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ValidationType>(size)
    }
}
