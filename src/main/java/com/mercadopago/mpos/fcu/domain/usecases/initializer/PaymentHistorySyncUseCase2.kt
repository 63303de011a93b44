/*
 * Wraps a TerminalRepo in a private property; the class declares no further members.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo

class PaymentHistorySyncUseCase2(
    private val paymentHistoryRepository: TerminalRepo
) {
}
