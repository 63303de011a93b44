/*
 * Replaces every multi-installment summary with the no-interest card carrying the
 * interest-charged-to-client description, regardless of interest or installment type.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class ShortSummaryAdapter(sessionRepository: SessionInfoSource, presenter: CongratsPresenter, paymentRepository: LimitRepo) :
    BaseSummaryAdapter(sessionRepository, presenter, paymentRepository) {

    override fun createSummary(): CongratsCardListener {
        // Tip and seller amounts are passed as null, so this card does not receive the values the
        // base class computed.
        return MposPSJCongratsSummaryAdapter(amount, installmentCount, installmentAmount, null, null) { context ->
            context.getString(FcuStringIds.payment_flow_fcu_congrats_summary_interest_charged_to_client)
        }
    }
}
