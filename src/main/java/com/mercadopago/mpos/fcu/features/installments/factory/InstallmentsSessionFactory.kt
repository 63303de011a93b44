/*
 * Holds a SessionInfoSource privately and declares no members that read it.
 */
package com.mercadopago.mpos.fcu.features.installments.factory

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class InstallmentsSessionFactory(
    private val sessionRepository: SessionInfoSource,
)
