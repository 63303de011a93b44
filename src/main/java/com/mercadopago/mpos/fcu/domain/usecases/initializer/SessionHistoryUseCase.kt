/*
 * Declares the session history use case, exposing its SessionInfoSource and TerminalRepo as public
 * properties.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo

class SessionHistoryUseCase(
    val sessionRepository: SessionInfoSource,
    val paymentHistoryRepository: TerminalRepo
)
