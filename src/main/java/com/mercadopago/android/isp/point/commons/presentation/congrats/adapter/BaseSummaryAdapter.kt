/*
 * Derives the formatted amounts and flags for the payment congrats summary from the presenter's
 * installment cost, fields and session, and from the repository's interest payer, then picks which
 * summary card to build. Every property is computed once at construction, in declaration order.
 * buildSummary uses these properties to choose the single-payment card, or defers to
 * createSummary, which subclasses override to change how multi-installment payments are shown.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.utils.extensions.formatAmount
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import java.math.BigDecimal

open class BaseSummaryAdapter(sessionRepository: SessionInfoSource, presenter: CongratsPresenter, paymentRepository: LimitRepo) {
    val tipAmount: String? = Y3.a(presenter, presenter.sessionRepository)?.let { tip ->
        CurrencyFormatter2.format(presenter.sessionRepository.getSessionInfo().siteId, tip)
    }
    /**
     * Seller amount is the financed total minus the unformatted value that tipAmount is built
     * from. For example, 1100 financed with 50 gives 1050. It is null when either value is
     * missing.
     */
    val sellAmount: String? = Y3.a(presenter, presenter.sessionRepository).let { tip ->
        val financialCosts = presenter.getInstallmentCost()?.installmentAmountFinancialCosts
        if (tip != null && financialCosts != null) {
            CurrencyFormatter2.format(presenter.sessionRepository.getSessionInfo().siteId, financialCosts - tip)
        } else {
            null
        }
    }
    /**
     * Falls back to zero when there is no installment cost, so amount is always a formatted
     * string.
     */
    val amount: String = formatAmount(presenter.sessionRepository.getSessionInfo().siteId, presenter.getInstallmentCost()?.installmentAmountFinancialCosts ?: BigDecimal.ZERO)
    val siteId: String = sessionRepository.getSessionInfo().siteId
    /**
     * Defaults to 1 when there is no installment cost, which sends buildSummary to the
     * single-payment card.
     */
    val installmentCount: Int = presenter.getInstallmentCost()?.installment ?: 1
    val installmentCost: InstallmentCost? = presenter.getInstallmentCost()
    val totalAmount: String = presenter.getFormattedAmount()
    val installmentAmount = formatAmount(presenter.sessionRepository.getSessionInfo().siteId, presenter.getInstallmentCost()?.installmentAmount ?: BigDecimal.ZERO)
    /**
     * Interest is the financed total minus the AMOUNT field, each taken as zero when missing or
     * not a BigDecimal. For example, 1100 - 1000 = 100. With no installment cost but a set amount,
     * the result is negative, so hasInterest is false.
     */
    val interestAmount = ((presenter.getField(Fields.AMOUNT) as? BigDecimal) ?: BigDecimal.ZERO).let { customerAmount ->
        (presenter.getInstallmentCost()?.installmentAmountFinancialCosts ?: BigDecimal.ZERO) - customerAmount
    }
    // A missing interest payer counts as the seller paying it.
    val sellerFlow: Boolean = paymentRepository.getInterestPayer().let { payer -> payer == null || payer == "seller" }
    val hasInterest: Boolean = interestAmount > BigDecimal.ZERO

    fun buildSummary(): CongratsCardListener? {
        // Counts of 0 or 1 bypass createSummary, so subclass overrides only affect payments with
        // more than one installment.
        return if (installmentCount <= 1) {
            MposCongratsSummaryAdapter(amount, tipAmount, sellAmount)
        } else {
            createSummary()
        }
    }

    open fun createSummary(): CongratsCardListener? {
        // Branches are tried in order: no interest with the seller paying gives a plain card; no
        // interest otherwise adds the interest-charged-to-client subtitle; any positive interest
        // gives the interest card.
        return when {
            !hasInterest && sellerFlow -> MposPSJCongratsSummaryAdapter(amount, installmentCount, installmentAmount, tipAmount, sellAmount)
            !hasInterest -> MposPSJCongratsSummaryAdapter(
                amount,
                installmentCount,
                installmentAmount,
                tipAmount,
                sellAmount,
                subtitleBuilder = { context ->
                    context.getString(FcuStringIds.payment_flow_fcu_congrats_summary_interest_charged_to_client)
                }
            )
            else -> {
                // On MLB the interest is shown as a plain currency value, while other sites prefix
                // it with "- ".
                val interest = if (siteId == "MLB") {
                    interestAmount.formatCurrency()
                } else {
                    "- ${interestAmount.formatCurrency()}"
                }
                MposPCJCongratsSummaryAdapter(totalAmount, amount, installmentCount, installmentAmount, siteId, interest, tipAmount, sellAmount)
            }
        }
    }
}
