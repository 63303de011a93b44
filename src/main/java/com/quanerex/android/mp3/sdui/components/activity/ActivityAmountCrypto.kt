/*
 * Holds one crypto amount decoded from SDUI data under the serial name "crypto" and turns it into
 * the Fuji crypto amount used for display. The five properties are fixed at construction.
 * toAmountData copies the amount string as is and passes the .value of each enum-like field.
 * equals, hashCode and toString are written by hand over the same five fields, so two instances
 * with matching fields are interchangeable as keys or in comparisons.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.activity.FujiActivityAmountData
import com.quanerex.android.mp3.components.activity.FujiActivityCryptoAmount
import com.quanerex.android.mp3.sdui.components.amount.AmountCountry
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountCurrency
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Crypto amount with cryptocurrency symbol for Activity SDUI.
 */
@Serializable
@SerialName("crypto")
@Immutable
class ActivityAmountCrypto(
    val amount: String,
    val currency: CryptoAmountCurrency,
    val country: AmountCountry,
    val status: CryptoAmountStatus = CryptoAmountStatus.DEFAULT,
    val sign: AmountSign = AmountSign.NONE
) : ActivityAmount() {

    /**
     * The currency and country pass through as their Fuji values. Status and sign
     * fall back to DEFAULT and NONE when omitted.
     */
    override fun toAmountData(): FujiActivityAmountData {
        // The amount string is passed through unparsed, so any formatting or validation happens in
        // FujiActivityCryptoAmount or later.
        return FujiActivityCryptoAmount(
            amount = amount,
            currency = currency.value,
            country = country.value,
            sign = sign.value,
            status = status.value
        )
    }

    /**
     * The identity check returns early for the same instance. Otherwise the fields are compared in
     * declaration order and the first mismatch returns false. An instance of any other
     * ActivityAmount subtype is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityAmountCrypto) return false

        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (country != other.country) return false
        if (status != other.status) return false
        if (sign != other.sign) return false

        return true
    }

    /**
     * The hash folds the same five fields that equals compares, in the same order, with multiplier
     * 31. Equal instances therefore always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + sign.hashCode()
        return result
    }

    /**
     * Lists every field, so two instances that print the same text are equal.
     */
    override fun toString(): String {
        return "ActivityAmountCrypto(amount=$amount, currency=$currency, country=$country, status=$status, sign=$sign)"
    }

    companion object
}
