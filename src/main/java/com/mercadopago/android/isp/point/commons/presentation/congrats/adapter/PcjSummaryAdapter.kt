/*
 * Overrides the multi-installment choice so it follows the installment type rather than the
 * computed interest. PCJ payments get the interest card. Anything else, including a missing
 * installment cost, gets the no-interest card with the interest-charged-to-client description.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency

class PcjSummaryAdapter(sessionRepository: SessionInfoSource, presenter: CongratsPresenter, paymentRepository: LimitRepo):
    BaseSummaryAdapter(sessionRepository, presenter, paymentRepository) {

    override fun createSummary(): CongratsCardListener? {
        return if (installmentCost?.installmentsType == InstallmentsType.PCJ) {
            val interest = "- ${interestAmount.formatCurrency()}"
            // Passing "MLA" rather than the session siteId forces the non-MLB layout, which
            // matches the "- " prefix added to the interest above.
            MposPCJCongratsSummaryAdapter(totalAmount, amount, installmentCount, installmentAmount,"MLA", interest, tipAmount, sellAmount)
        }else{
            MposPSJCongratsSummaryAdapter(amount, installmentCount, installmentAmount, tipAmount, sellAmount) { context ->
                context.getString(FcuStringIds.payment_flow_fcu_congrats_summary_interest_charged_to_client)
            }
        }
    }
}
