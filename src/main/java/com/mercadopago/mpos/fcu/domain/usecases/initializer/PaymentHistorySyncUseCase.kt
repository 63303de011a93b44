/*
 * Declares the payment history sync use case, constructed with a TerminalRepo.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo

class PaymentHistorySyncUseCase(paymentHistoryRepository: TerminalRepo)
