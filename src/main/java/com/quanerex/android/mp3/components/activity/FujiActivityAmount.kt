package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus

/**
 * Class that represents activity amount.
 *
 * @param amount the amount to be shown.
 * @param currency the currency symbol to be shown.
 * @param country the currency country symbol to be shown.
 * @param sign the category of the amount. Defaults to [FujiAmountSign.NONE].
 * @param status the status of the amount. Defaults to [FujiMoneyAmountStatus.DEFAULT].
 * @param showZerosDecimals if true the decimals of the amount are going to be completed with zeros.
 * @param ignoreRedacted whether the redacted status of the amount is ignored.
 *
 * */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
class FujiActivityAmount @JvmOverloads constructor(
    val amount: String,
    val currency: FujiMoneyAmountCurrency,
    val country: FujiAmountCountry,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val status: FujiMoneyAmountStatus = FujiMoneyAmountStatus.DEFAULT,
    val showZerosDecimals: Boolean = false,
    val ignoreRedacted: Boolean = true,
) : FujiActivityAmountData {

    @JvmOverloads
    fun copy(
        amount: String = this.amount,
        currency: FujiMoneyAmountCurrency = this.currency,
        country: FujiAmountCountry = this.country,
        sign: FujiAmountSign = this.sign,
        status: FujiMoneyAmountStatus = this.status,
        showZerosDecimals: Boolean = this.showZerosDecimals,
        ignoreRedacted: Boolean = this.ignoreRedacted,
    ): FujiActivityAmount =
        FujiActivityAmount(amount, currency, country, sign, status, showZerosDecimals, ignoreRedacted)

    /**
     * Compares all seven constructor properties by value; a property added to the constructor must
     * also be added here, in hashCode and in copy, or equal amounts would disagree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this admits only FujiActivityAmount itself.
        if (other !is FujiActivityAmount) return false
        return amount == other.amount &&
            currency == other.currency &&
            country == other.country &&
            sign == other.sign &&
            status == other.status &&
            showZerosDecimals == other.showZerosDecimals &&
            ignoreRedacted == other.ignoreRedacted
    }

    /**
     * Hashes the same seven properties as equals, so equal instances share a hash; multiplying by
     * 31 before each field makes the result depend on field order.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + showZerosDecimals.hashCode()
        result = 31 * result + ignoreRedacted.hashCode()
        return result
    }
}
