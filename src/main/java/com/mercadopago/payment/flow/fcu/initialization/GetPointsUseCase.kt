/*
 * Fetches identification types from the point repository, always on the IO dispatcher.
 */
package com.mercadopago.payment.flow.fcu.initialization

import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import kotlinx.coroutines.Dispatchers

class GetPointsUseCase(private val pointRepository: PointRepository) {
    /**
     * The injected repository must be a PointRepositoryImpl, or the cast throws
     * ClassCastException.
     */
    suspend fun fetchPoints() = (pointRepository as PointRepositoryImpl).getIdentificationsType(Dispatchers.IO)
}
