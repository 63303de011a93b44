/*
 * Holds one SessionInfoSource and exposes it unchanged as sessionRepository.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionRepositoryHolder(
    val sessionRepository: SessionInfoSource,
)
