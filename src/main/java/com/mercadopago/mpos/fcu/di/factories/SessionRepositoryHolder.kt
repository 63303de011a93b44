/*
 * Wraps a single session info source in a read-only public property.
 */
package com.mercadopago.mpos.fcu.di.factories

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionRepositoryHolder(
    val sessionRepository: SessionInfoSource
)
