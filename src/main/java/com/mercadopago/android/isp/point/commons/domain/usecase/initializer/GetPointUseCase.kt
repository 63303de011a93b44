/*
 * Holds a private PointRepository and declares no methods that use it.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository

class GetPointUseCase(
    private val pointRepository: PointRepository
)
