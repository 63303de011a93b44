/*
 * Sealed, parcelable model for what a metrics item shows: either a plain text label or a money
 * amount with a currency and a display size. Each subtype reports its kind through type. Each
 * subtype writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order.
 */
package com.quanerex.android.seller_home_section.seller_metrics.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class Content : Parcelable {
    abstract val type: Type

    @Model
    data class Label(
        val text: String
    ) : Content() {

        override val type: Type
            get() = Type.LABEL

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                // The non-null assertion throws if the parcel holds a null string at this
                // position.
                return Label(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Model
    data class MoneyAmount(
        private val currency: String,
        val amount: Double,
        val size: AndesMoneyAmountSize
    ) : Content() {

        // Matches the currency code case-insensitively, falling back to ARS when it is unknown.
        val andesCurrency: AndesMoneyAmountCurrency
            get() = AndesMoneyAmountCurrency.values().firstOrNull { it.name.equals(currency, true) }
                ?: AndesMoneyAmountCurrency.ARS

        /**
         * Shows the raw currency string rather than the resolved andesCurrency, so an unknown code
         * still appears as it was received.
         */
        override fun toString(): String {
            return "MoneyAmount(currency=$currency, amount=$amount, size=$size)"
        }

        override val type: Type
            get() = Type.MONEY_AMOUNT

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The write order is currency, amount, size, and createFromParcel must read them in
            // exactly this order.
            writeString(currency)
            writeDouble(amount)
            // The size is stored by enum name and restored with valueOf, which throws if no
            // constant has that name.
            writeString(size.name)
        }

        companion object CREATOR : Parcelable.Creator<MoneyAmount> {
            override fun createFromParcel(parcel: Parcel): MoneyAmount {
                return MoneyAmount(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    AndesMoneyAmountSize.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<MoneyAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Type {
        LABEL,
        MONEY_AMOUNT;

        companion object
    }
}
