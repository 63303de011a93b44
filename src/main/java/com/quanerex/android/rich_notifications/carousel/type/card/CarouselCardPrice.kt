/*
 * Holds a carousel card's price details as strings, built either from a push payload map or from a
 * parcel. The map constructor reads each field under its key and prefers the newer short keys for
 * the symbol, discount and installment fields. It fills absent numeric fields with "0" so that
 * isValid can parse them. writeToParcel and the private parcel constructor share one fixed field
 * order, and isValid parses the numeric strings and checks that a currency symbol is available.
 */
package com.quanerex.android.rich_notifications.carousel.type.card

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.i18n.model.Currency

class CarouselCardPrice(
    var originalAmount: String = "",
    var amount: String = "",
    var currencyId: String = "",
    var currencySymbol: String = "",
    var discountRate: String = "",
    var installments: String = "",
    var installmentsCurrency: String = "",
    var installmentsCurrencySymbol: String = "",
    var installmentsAmount: String = ""
) : Parcelable {

    /**
     * Each present value is turned into text with toString, so a numeric 12.5 becomes "12.5". A
     * missing amount, originalAmount, discountRate, installments or installmentsAmount becomes
     * "0", while missing currency id and symbol fields become empty.
     */
    constructor(map: Map<*, *>) : this() {
        amount = map[CarouselCard.AMOUNT]?.toString() ?: "0"
        discountRate = getDiscountRateFromPayload(map)
        currencyId = map[CarouselCard.CURRENCY]?.toString() ?: ""
        currencySymbol = getCurrencySymbolFromPayload(map)
        originalAmount = map[CarouselCard.ORIGINAL_PRICE]?.toString() ?: "0"
        installments = getInstallmentsFromPayload(map)
        installmentsAmount = getInstallmentsAmountFromPayload(map)
        installmentsCurrency = map[CarouselCard.INSTALLMENTS_CURRENCY]?.toString() ?: ""
        installmentsCurrencySymbol = getInstallmentsCurrencySymbolFromPayload(map)
    }

    // The following methods prefer the new payload key and fall back to the old one
    private fun getCurrencySymbolFromPayload(payload: Map<*, *>) =
        if (payload[CarouselCard.NEW_CURRENCY_SYMBOL] != null) {
            payload[CarouselCard.NEW_CURRENCY_SYMBOL].toString()
        } else if (payload[CarouselCard.CURRENCY_SYMBOL] != null) {
            payload[CarouselCard.CURRENCY_SYMBOL].toString()
        } else {
            ""
        }
    /**
     * For example, a payload holding both discount 15 and discount_rate 10 gives "15", and with
     * neither key present it gives "0".
     */
    private fun getDiscountRateFromPayload(payload: Map<*, *>) =
        if (payload[CarouselCard.NEW_DISCOUNT_RATE] != null) {
            payload[CarouselCard.NEW_DISCOUNT_RATE].toString()
        } else if (payload[CarouselCard.DISCOUNT_RATE] != null) {
            payload[CarouselCard.DISCOUNT_RATE].toString()
        } else {
            "0"
        }

    private fun getInstallmentsFromPayload(payload: Map<*, *>) =
        if (payload[CarouselCard.NEW_INSTALLMENTS] != null) {
            payload[CarouselCard.NEW_INSTALLMENTS].toString()
        } else if (payload[CarouselCard.INSTALLMENTS] != null) {
            payload[CarouselCard.INSTALLMENTS].toString()
        } else {
            "0"
        }

    private fun getInstallmentsCurrencySymbolFromPayload(payload: Map<*, *>) =
        if (payload[CarouselCard.NEW_INSTALLMENTS_CURRENCY_SYMBOL] != null) {
            payload[CarouselCard.NEW_INSTALLMENTS_CURRENCY_SYMBOL].toString()
        } else if (payload[CarouselCard.INSTALLMENTS_CURRENCY_SYMBOL] != null) {
            payload[CarouselCard.INSTALLMENTS_CURRENCY_SYMBOL].toString()
        } else {
            ""
        }

    private fun getInstallmentsAmountFromPayload(payload: Map<*, *>) =
        if (payload[CarouselCard.NEW_INSTALLMENTS_AMOUNT] != null) {
            payload[CarouselCard.NEW_INSTALLMENTS_AMOUNT].toString()
        } else if (payload[CarouselCard.INSTALLMENTS_AMOUNT] != null) {
            payload[CarouselCard.INSTALLMENTS_AMOUNT].toString()
        } else {
            "0"
        }

    /**
     * Reads the nine strings in the same order that writeToParcel writes them, which is also the
     * primary constructor's parameter order. A null string becomes empty.
     */
    private constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    /**
     * This order must match the parcel constructor, or values would be read back into the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalAmount)
        dest.writeString(amount)
        dest.writeString(currencyId)
        dest.writeString(currencySymbol)
        dest.writeString(discountRate)
        dest.writeString(installments)
        dest.writeString(installmentsCurrency)
        dest.writeString(installmentsCurrencySymbol)
        dest.writeString(installmentsAmount)
    }

    /**
     * Parses amount, discountRate, originalAmount and installments with toFloat or toInt, which
     * throw NumberFormatException on empty or non-numeric text. So an instance made with the
     * no-argument defaults throws here. When no symbol is given, a currency id counts only if
     * Currency.get finds it and it has a non-empty symbol.
     */
    fun isValid(): Boolean {
        return (amount.toFloat() > 0 &&
            (currencySymbol.isNotEmpty() || currencyId.isNotEmpty() && Currency.get(currencyId) != null && Currency.get(currencyId).symbol.isNotEmpty()) &&
            discountRate.toFloat() >= 0 &&
            originalAmount.toFloat() >= 0 &&
            (installments.toInt() > 1 && installmentsAmount.isNotEmpty() && installmentsAmount.toFloat() > 0 || installments.toInt() <= 1) &&
            installments.toInt() <= 1 ||
            (installmentsCurrency.isNotEmpty() && Currency.get(installmentsCurrency) != null && Currency.get(installmentsCurrency).symbol.isNotEmpty()) ||
            installmentsCurrencySymbol.isNotEmpty())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselCardPrice> = object : Parcelable.Creator<CarouselCardPrice> {
            // Unlike CarouselCard's creator, this reads no type tag, so the parcel must hold only
            // the nine price strings at this position.
            override fun createFromParcel(source: Parcel): CarouselCardPrice {
                return CarouselCardPrice(source)
            }

            override fun newArray(size: Int): Array<CarouselCardPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
