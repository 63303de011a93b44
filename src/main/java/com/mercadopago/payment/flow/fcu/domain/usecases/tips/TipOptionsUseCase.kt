/*
 * Builds the fixed list of tip choices offered to the payer: preset percentages of 0, 10, 15 and
 * 20, followed by one custom-entry option. Only the zero option gets a display name, which
 * defaults to empty; the custom option carries the description of the input value.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.tips

import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.CustomTip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import java.math.BigDecimal

class TipOptionsUseCase(inputValueTipDescription: String, zeroPercentName: String = "") {

    /**
     * Order matters to anything that reads by index: the four presets come first in ascending
     * order and the custom tip is always the last entry.
     */
    val tipOptions = arrayListOf(
        Tip(ZERO_PERCENT, name = zeroPercentName),
        Tip(TEN_PERCENT),
        Tip(FIFTEEN_PERCENT),
        Tip(TWENTY_PERCENT),
        CustomTip(inputValueTipDescription)
    )

    companion object {
        val ZERO_PERCENT = BigDecimal(0)
        val TEN_PERCENT = BigDecimal(10)
        val FIFTEEN_PERCENT = BigDecimal(15)
        val TWENTY_PERCENT = BigDecimal(20)
    }
}
