/*
 * Holds a user's name and image URL for the calculator and parcels them as two strings, name
 * first. CalculatorUserCreator must read them in that order.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
class CalculatorUser(
    val name: String?,
    val imageUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorUser> = CalculatorUserCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageUrl)
    }
}
