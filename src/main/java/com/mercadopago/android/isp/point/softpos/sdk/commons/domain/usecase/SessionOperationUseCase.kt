/*
 * Holds a SessionInfoSource and an OperationType privately; neither is read by any member here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.OperationType
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionOperationUseCase(
    private val sessionRepository: SessionInfoSource,
    private val operationType: OperationType
)
