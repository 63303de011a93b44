/*
 * Draws the amount-received line of a success summary. It may skip when unchanged, and it picks a
 * title depending on whether state.received has a value. It then shows state.received.amount()
 * through AmountComponents.MoneyAmountItem, at the current AndesMoneyAmountSize and with the
 * state's currency and country.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.AmountComponents
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsSuccessState
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

internal class CongratsSummaryList13(
    private val state: CongratsSuccessState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the parent marked this call as unchanged.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val title: String
        // Each branch opens its own replace group with a different key, so switching between the
        // two titles replaces the group's content instead of reusing the other branch's slots.
        if (state.received.hasValue()) {
            composer.startReplaceGroup(468214545)
            title = I1.b(composer, CalculatorStrings.ttp_congrats_value_received)
        } else {
            composer.startReplaceGroup(468216487)
            title = I1.b(composer, CalculatorStrings.ttp_installments_you_receive_babelctx_restyle_ttp)
        }
        // This single endReplaceGroup closes whichever group the branch opened.
        composer.endReplaceGroup()
        AmountComponents.MoneyAmountItem(
            title, state.received.amount(), null, state.currency, state.country,
            null, null, AndesMoneyAmountSize.current(composer), null, null, null, null, null, null, false, true, 0,
            composer, 0, 196608, 98148
        )
    }
}
