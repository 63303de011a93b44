/*
 * Carries the display settings for one money amount as nine nullable values. Its hand-written
 * toString, equals and hashCode behave like those of a data class. Equality and hashing both walk
 * every property in declaration order, so two instances built from the same values compare equal
 * and hash alike. BalanceCard's own equals and hashCode rely on this for its main and secondary
 * amounts.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus

public class Amount(
    public val amount: String?,
    public val size: FujiAmountSize?,
    public val currency: FujiMoneyAmountCurrency?,
    public val country: FujiAmountCountry?,
    public val format: FujiMoneyAmountFormat?,
    public val sign: FujiAmountSign?,
    public val status: FujiMoneyAmountStatus?,
    public val showDecimals: Boolean?,
    public val showZerosDecimal: Boolean?
) {
    /**
     * Null properties print as the word null, for example Amount(amount=null, size=null, ...), in
     * declaration order.
     */
    public override fun toString(): String =
        "Amount(amount=" +
                "$amount, " +
                "size=" +
                "$size, " +
                "currency=" +
                "$currency, " +
                "country=" +
                "$country, " +
                "format=" +
                "$format, " +
                "sign=" +
                "$sign, " +
                "status=" +
                "$status, " +
                "showDecimals=" +
                "$showDecimals, " +
                "showZerosDecimal=" +
                "$showZerosDecimal" +
                ")"

    /**
     * The identity check comes first. After the type check, each property is compared with ==,
     * which treats two nulls as equal, and the first mismatch returns false.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false
        if (this.amount != other.amount) return false
        if (this.size != other.size) return false
        if (this.currency != other.currency) return false
        if (this.country != other.country) return false
        if (this.format != other.format) return false
        if (this.sign != other.sign) return false
        if (this.status != other.status) return false
        if (this.showDecimals != other.showDecimals) return false
        if (this.showZerosDecimal != other.showZerosDecimal) return false
        return true
    }

    /**
     * Each property is folded into the running value by multiplying by 31 and adding its hash,
     * with null counted as 0, so an instance with every property null hashes to 0. Any property
     * added to equals must also be added here, or equal objects could hash differently.
     */
    public override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (country?.hashCode() ?: 0)
        result = result * 31 + (format?.hashCode() ?: 0)
        result = result * 31 + (sign?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (showDecimals?.hashCode() ?: 0)
        result = result * 31 + (showZerosDecimal?.hashCode() ?: 0)
        return result
    }
}
