/*
 * Replays a SummaryInformationText call with the installment texts, currency, country, card type,
 * single-installment-credit flag, modifier and flags it captured, using the Composer passed in.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose.amountmessage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

internal class SummaryInformationTextLambda3(
    private val installments: String,
    private val installmentsAmount: String,
    private val currency: Currency,
    private val country: Country,
    private val cardType: CardType,
    private val singleInstallmentCredit: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedParam: Int) {
        // changedParam is unused. Only the stored changed value reaches SummaryInformationText,
        // with its lowest bit set and run through updateChangedFlags, and default is passed
        // unchanged.
        SummaryInformationText(installments, installmentsAmount, currency, country, cardType, singleInstallmentCredit, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
