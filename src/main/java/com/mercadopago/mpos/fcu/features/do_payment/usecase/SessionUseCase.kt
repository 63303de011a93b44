/*
 * Holds a SessionInfoSource as a public property and declares no methods.
 */
package com.mercadopago.mpos.fcu.features.do_payment.usecase

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionUseCase(
    val sessionRepository: SessionInfoSource
) {
}
