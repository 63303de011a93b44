/*
 * Variant of CongratsModelImpl that switches off both loyalty congrats and vouchers. Setup,
 * receipt PDFs and the prior-payment flag keep the base behaviour.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase

internal class CongratsModelImplMLA(
    paymentHistoryRepository: TerminalRepo,
    loyaltyUseCase: LoyaltyUseCase,
    receiptUseCase: ReceiptUseCase,
    activityUseCase: CongratsActivitiesUseCase
) : CongratsModelImpl(paymentHistoryRepository, loyaltyUseCase, receiptUseCase, activityUseCase) {

    /**
     * Constant false, so the stored amount and the session checks never matter here.
     */
    override fun isLoyaltyCongratsAvailable() = false

    override fun isVoucherEnabled() = false
}
