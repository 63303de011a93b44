/*
 * Draws the installment summary text for a success state: it may skip when the parent reports no
 * change, and otherwise hands the state's installment, currency, country and card fields to
 * SummaryInformationText.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.runtime.Composer
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose.amountmessage.SummaryInformationText
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsSuccessState

internal class CongratsSummaryList11(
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
        SummaryInformationText(
            state.installments, state.installmentsAmount, state.currency,
            state.country, state.cardType, state.singleInstallmentCredit, null, composer, 0, 64
        )
    }
}
