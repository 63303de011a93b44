/*
 * Congrats model for the refund path. It disables both loyalty congrats and vouchers, and inherits
 * setup, PDF fetching and the Point-payment preference handling.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase

internal class CongratsRefundModelImpl(
    paymentHistoryRepository: TerminalRepo,
    loyaltyUseCase: LoyaltyUseCase,
    receiptUseCase: ReceiptUseCase,
    activityUseCase: CongratsActivitiesUseCase
) : CongratsModelImpl(paymentHistoryRepository, loyaltyUseCase, receiptUseCase, activityUseCase) {

    /**
     * Constant false, whatever paymentId and paymentAmount setup stored.
     */
    override fun isLoyaltyCongratsAvailable() = false

    override fun isVoucherEnabled() = false
}
