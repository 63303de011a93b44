package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.math.BigDecimal

/**
 * What the advance row shows for the current amount.
 */
sealed class AdvanceFieldEvent {

    /**
     * The matching range [state]: its badge and text, followed by [amount] in [currency] when
     * there is one.
     */
    data class AdvanceInfo(
        val state: AdvanceRange,
        val currency: AndesMoneyAmountCurrency,
        val country: AndesCountry,
        val amount: BigDecimal?
    ) : AdvanceFieldEvent()

    /** No range matches (or nothing is left to show): the row is hidden. */
    data object AdvanceHidden : AdvanceFieldEvent()

    /** Another advance model replaces the shown one (a currency option was chosen). */
    data class AdvanceUpdated(val advance: Advance?) : AdvanceFieldEvent()
}
