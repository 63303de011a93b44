package com.quanerex.android.congrats.model.header

import android.os.Parcelable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Amount shown next to the header title. [value] keeps the decimal text as received, e.g. "10.50".
 */
@Parcelize
data class Amount(
    val value: String,
    val currency: FujiMoneyAmountCurrency,
    val country: FujiAmountCountry
) : Parcelable {

    /**
     * [value] as a number, for formatting; an unparseable value reads as zero.
     */
    @IgnoredOnParcel
    val amount: BigDecimal
        get() = value.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
