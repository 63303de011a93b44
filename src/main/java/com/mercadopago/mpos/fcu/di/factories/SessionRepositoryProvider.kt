/*
 * Supplies one session info source through a read-only property, nothing more.
 */
package com.mercadopago.mpos.fcu.di.factories

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionRepositoryProvider(
    val sessionRepository: SessionInfoSource
)
