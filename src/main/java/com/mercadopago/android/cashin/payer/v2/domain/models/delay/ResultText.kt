/*
 * Carries three optional texts, a currency and amount, and two optional buttons, and copies them
 * to and from a Parcel by hand. The Parcel constructor reads back exactly what writeToParcel
 * wrote, in the same order. The three texts go first as plain strings. Then the currency, the
 * amount and each button follow, each behind an int flag of 0 for null or 1 for present.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.delay

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ButtonComponent
import kotlinx.parcelize.parcelableCreator

@Keep
@Model
data class ResultText(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val currency: AndesMoneyAmountCurrency?,
    val amount: Double?,
    val primaryButton: ButtonComponent?,
    val secondaryButton: ButtonComponent?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultText> {
        override fun createFromParcel(parcel: Parcel) = ResultText(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ResultText?>(size)
    }

    /**
     * The three texts need no flag because Parcel's string methods already carry null. A currency
     * name that matches no AndesMoneyAmountCurrency constant makes valueOf throw.
     */
    internal constructor(parcel: Parcel): this (
        title = parcel.readString(),
        subtitle = parcel.readString(),
        description = parcel.readString(),
        currency = if (parcel.readInt() == 0) { null } else {
            parcel.readString()?.let { AndesMoneyAmountCurrency.valueOf(it) }
        },
        amount = if (parcel.readInt() == 0) { null } else {
            parcel.readDouble()
        },
        primaryButton = if (parcel.readInt() == 0) { null } else {
            parcelableCreator<ButtonComponent>().createFromParcel(parcel)
        },
        secondaryButton = if (parcel.readInt() == 0) { null } else {
            parcelableCreator<ButtonComponent>().createFromParcel(parcel)
        },
    )

    /**
     * With only amount 12.5 set, the parcel gets null, null, null, 0, 1, 12.5, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // Each button writes its own fields straight into this parcel with no class name, so the
        // reader has to choose the ButtonComponent creator itself.
        if (primaryButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryButton.writeToParcel(parcel, flags)
        }
        if (secondaryButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryButton.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
